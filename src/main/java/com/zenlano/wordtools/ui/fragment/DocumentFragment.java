/*
 * Drives the document home screen. Its icons open import, conversion, record and VIP screens. When
 * the user is logged in, recent-file counts are fetched on start, on pull-to-refresh and on
 * resume. The camera button starts a photo-to-OCR flow: the shot is stored as pic.jpg in the app
 * files dir, and an OK result on request 106 may first detour through login or VIP screens that
 * report back on the same code. After that the image is base64-encoded and sent for text
 * recognition. Two static helpers take the fragment explicitly: one prepares an output docx and
 * starts a write task, the other uploads a file. EventBus messages keep the VIP button in step
 * with login state.
 */
package com.zenlano.wordtools.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.net.ApiCallback;
import app.net.ApiClient;
import core.helper.app.ui.task.OcrResultCallback;
import core.helper.app.ui.task.RecentFileUploadCallback;
import core.helper.app.ui.task.WordFileWriteTask;
import com.blankj.utilcode.util.EncodeUtils;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.RecentlyFileBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.FragmentDocumentBinding;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;
import com.zenlano.wordtools.ui.activity.FileConversionActivity;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.ImportByLocalActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.MyWordActivity;
import com.zenlano.wordtools.ui.activity.RecentImportActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.activity.VipTestActivity;
import com.umeng.umcrash.UMCrash;
import com.fenvidor.ocr.ui.camera.CameraActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentFragment extends BaseFragment<FragmentDocumentBinding> implements View.OnClickListener {

    /**
     * The isRegistered check stops EventBus from throwing on a second registration. onDestroy
     * undoes this registration.
     */
    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires every clickable icon to onClick and loads recent counts once. Pull-to-refresh then
     * calls the same loader, which stops the spinner on each outcome.
     */
    @Override
    public void initView() {
        //设置标签的字体为粗体
        mDataBinding.tvTitle.getPaint().setFakeBoldText(true);
        //如果是VIP用户，则隐藏VIP按钮
        mDataBinding.imgVip.setVisibility(CommonUtils.isVip() ? View.GONE : View.VISIBLE);
        mDataBinding.imgVip.setOnClickListener(this);
        mDataBinding.iconWordPickPhotoToWord.setOnClickListener(this);
        mDataBinding.btnCamera.setOnClickListener(this);
        mDataBinding.iconImportDocumentFormLocal.setOnClickListener(this);
        mDataBinding.iconImportDocument.setOnClickListener(this);
        mDataBinding.iconWordFileConversion.setOnClickListener(this);
        mDataBinding.iconPdfFileConversion.setOnClickListener(this);
        mDataBinding.iconExcelFileConversion.setOnClickListener(this);
        mDataBinding.iconRecentImport.setOnClickListener(this);
        mDataBinding.iconDownLoadRecord.setOnClickListener(this);
        mDataBinding.iconMyWord.setOnClickListener(this);

        //刷新最近文件数据
        refreshRecentFiles();

        //刷新回调
        mDataBinding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#3586FC"));
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshRecentFiles);
    }

    /**
     * Routes by view id. The three conversion icons open one activity and differ only in the int
     * passed along. The three record screens go through the login-checking start helper instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_import_document:
                startActivity(ImportActivity.class);
                break;

            case R.id.icon_word_pick_photo_to_word:
                // The photo-to-word icon calls MainActivity.createExcel, and does nothing when
                // another activity hosts the fragment.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).createExcel();
                }
                break;

            case R.id.icon_word_file_conversion:
                startActivity(FileConversionActivity.class, 1001);
                break;

            case R.id.icon_excel_file_conversion:
                startActivity(FileConversionActivity.class, 1003);
                break;

            case R.id.icon_pdf_file_conversion:
                startActivity(FileConversionActivity.class, 1002);
                break;

            case R.id.icon_recent_import:
                startActivityByCheckLogin(RecentImportActivity.class);
                break;

            case R.id.icon_my_word:
                startActivityByCheckLogin(MyWordActivity.class);
                break;
            case R.id.icon_down_load_record:
                startActivityByCheckLogin(DownLoadRecordActivity.class);
                break;
            case R.id.img_vip://VIP
                startActivity(VipActivity2.class);
                break;
            case R.id.icon_import_document_form_local://从本地导入
                startActivity(ImportByLocalActivity.class);
                break;
            case R.id
                    .btn_camera:  //拍照
                Intent intent = new Intent(mContext, CameraActivity.class);
                // The camera writes its shot to this fixed path. onActivityResult rebuilds the
                // same path to read it back, so both places must stay in step.
                intent.putExtra("outputFilePath", new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath());
                intent.putExtra("contentType", "general");
                // Request code 106 is also used for the login and VIP detours, so their return
                // lands in the same OCR branch.
                startActivityForResult(intent, 106);
                break;
            default:
                break;
        }
    }

    /**
     * 拍照 OCR识别结果 回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 106) {
            // Only an OK result goes on, so a cancelled camera, login or VIP screen ends here
            // without feedback.
            if (getActivity() .RESULT_OK == resultCode) {
                // The gate holds if the vendor checks pass, if the version-control config is
                // missing, or if its vip_state is 0. In that case, with bool_pre at 1, a
                // logged-out user goes to login and a non-VIP user to one of two VIP screens
                // chosen by vipCompar. Each detour returns early, so OCR runs only after a later
                // OK on 106.
                VersionControlBean versionControlBean = CommonUtils.versionControl;
                //需要时先跳转登录或开通VIP
                if (!AppUtils.isVendor("xiaomi") && !AppUtils.isVendor("huawei") && AppUtils.isVendor("honor") && !AppUtils.isVendor("vivo")
                        || null == versionControlBean || versionControlBean.getVip_state() == 0) {
                    if (MainActivity.bool_pre == 1 && !CommonUtils.isLogin()) {
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 106);
                        return;
                    }
                    if (MainActivity.bool_pre == 1 && !CommonUtils.isVip()) {
                        if (MainActivity.vipCompar == 1) {
                            startActivityForResult(VipTestActivity.class, 106);
                        } else {
                            startActivityForResult(VipActivity2.class, 106);
                        }
                        return;
                    }
                }
                // If reading or encoding fails, the catch below dismisses this loader, logs the
                // exception to UMCrash under the OCR tag and shows a read-failure toast.
                showLoading("");
                try {
                    final String filePath = new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath();
                    // The whole image is read into memory and base64-encoded to form the
                    // recognizeText payload.
                    String imgData = EncodeUtils.base64Encode2String(CommonUtils.readFile(filePath));
                    // OcrResultCallback receives this fragment so it can act on the recognition
                    // result.
                    ApiClient2.getInstance().recognizeText(imgData, new OcrResultCallback(this));

                } catch (Exception e) {
                    e.printStackTrace();
                    UMCrash.generateCustomLog(e.toString(), "OCR");
                    dismissLoading();
                    ToastUtils.showToast("文件读取失败", 1);
                }
            }
        }

    }

    /**
     * A null or empty list shows a no-text toast and stops. Otherwise output.docx in the Download
     * folder of the app's external files dir is prepared: the folder is created if absent and an
     * old file is deleted. The lines, file and path then go to WordFileWriteTask on a new thread,
     * off the UI thread.
     */
    public static void writeOcrResult(DocumentFragment fragment, List<String> list) {
        fragment.showLoading("");
        // Loading is shown before this check, so the empty case has to dismiss it again.
        if (list == null || list.size() == 0) {
            fragment.dismissLoading();
            ToastUtils.showToast("未识别到文字，请重新截取图片", 1);
            return;
        }
        final String fileName = "output.docx";
        // The name is fixed, so each run replaces the previous output file.
        final String savePath = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download/" + fileName;
        final String path = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        //获取到文件并删除
        final File saveFile = new File(savePath);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        new Thread(new WordFileWriteTask(fragment, list, saveFile, savePath)).start();
    }

    /**
     * Uploads the file at filePath, with its name and save path, through ApiClient2. The result
     * goes to a RecentFileUploadCallback that holds this fragment.
     */
    public static void submitOcrRequest(DocumentFragment fragment, String filePath, String fileName, String savePath) {
        ApiClient2.getInstance().uploadRecentFile(filePath, fileName, savePath, new RecentFileUploadCallback(fragment));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_document;
    }

    //刷新最近文件数据
    public final void refreshRecentFiles() {
        // A logged-out user triggers no request; the spinner is only stopped so a pull-to-refresh
        // does not hang. When logged in, each callback outcome stops the spinner first.
        if (CommonUtils.isLogin()) {
            ApiCallback<BaseResponseBean<RecentlyFileBean>> callback = new ApiCallback<BaseResponseBean<RecentlyFileBean>>() {
                @Override
                public void onFailure(Call<?> call, Throwable t) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Call<BaseResponseBean<RecentlyFileBean>> call, Response<BaseResponseBean<RecentlyFileBean>> response) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(Call<BaseResponseBean<RecentlyFileBean>> call, Response<BaseResponseBean<RecentlyFileBean>> response) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(false);
                    if (null != response.body() && null != response.body().getData()) {
                        // Each of the three counters shows "<last time>  <count>篇". For example,
                        // time T with count 3 gives "T  3篇". A count of 0 shows only "0篇" and
                        // ignores the time.
                        RecentlyFileBean recentlyFileBean = response.body().getData();
                        //设置数据
                        if (recentlyFileBean.getImport_file_count() != 0) {
                            mDataBinding.tvRecentImportInfo.setText(String.format("%s  %d篇", recentlyFileBean.getImport_file_last_time(), recentlyFileBean.getImport_file_count()));
                        } else {
                            mDataBinding.tvRecentImportInfo.setText("0篇");
                        }
                        if (recentlyFileBean.getDownload_file_count() != 0) {
                            mDataBinding.tvDownloadRecordInfo.setText(String.format("%s  %d篇", recentlyFileBean.getDownload_file_last_time(), recentlyFileBean.getDownload_file_count()));
                        } else {
                            mDataBinding.tvDownloadRecordInfo.setText("0篇");
                        }
                        if (recentlyFileBean.getEdit_file_count() != 0) {
                            mDataBinding.tvMyWordInfo.setText(String.format("%s  %d篇", recentlyFileBean.getEdit_file_last_time(), recentlyFileBean.getEdit_file_count()));
                        } else {
                            mDataBinding.tvMyWordInfo.setText("0篇");
                        }

                    } else {
                        // A missing body or data resets all three counters to "0篇".
                        mDataBinding.tvRecentImportInfo.setText("0篇");
                        mDataBinding.tvDownloadRecordInfo.setText("0篇");
                        mDataBinding.tvMyWordInfo.setText("0篇");
                    }
                }
            };
            // The raw Call from the service is handed to enqueue together with the typed callback
            // above.
            Call call = ApiClient.getInstance().getApiService().getRecentlyFile();
            ApiClient.getInstance().enqueue(callback, call, true);
        } else {
            mDataBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs on the main thread because it touches views. EVENT_REFRESH_USER sets the VIP button's
     * visibility from the current VIP state, and EVENT_LOGIN_OUT always shows it. Null, empty or
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent eventMessage) {
        if (null != eventMessage && !TextUtils.isEmpty(eventMessage.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", eventMessage.getmMessage())) {
                //如果是VIP用户，则隐藏VIP按钮
                mDataBinding.imgVip.setVisibility(CommonUtils.isVip() ? View.GONE : View.VISIBLE);
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", eventMessage.getmMessage())) {
                mDataBinding.imgVip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register call in initPresenter, so no events are delivered after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onResume() {
        // Reloads the counts every time the fragment resumes, so coming back from the import or
        // record screens shows current numbers.
        super.onResume();
        //刷新最近文件数据
        refreshRecentFiles();
    }
}
