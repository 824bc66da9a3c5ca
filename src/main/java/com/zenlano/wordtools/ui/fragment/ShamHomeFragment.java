package com.zenlano.wordtools.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.home.callbacks.ShamExcelCallback;
import app.home.callbacks.ShamTemplatesCallback;
import app.home.callbacks.ExcelCreateCallback;
import app.home.callbacks.HotTemplateClickListener;
import app.home.callbacks.OcrDocumentWriter;
import app.home.callbacks.OcrResponseCallback;
import app.home.callbacks.UploadObserver;
import com.blankj.utilcode.util.EncodeUtils;
import app.display.PriceLoader;
import app.display.ToastUtils;
import app.ui.widget.dialog.ImagePreviewDialog;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotTemplatesBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.databinding.FragmentShamHomeBinding;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VideoActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.HotTemplatesAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mmkv.MMKV;
import com.umeng.umcrash.UMCrash;
import com.fenvidor.ocr.ui.camera.CameraActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen with three entry panels (photo OCR, new sheet, import) and a two-column hot-template
 * grid. The static helpers take the fragment explicitly so the callback classes can drive it.
 */
public class ShamHomeFragment extends BaseFragment<FragmentShamHomeBinding> {

    public List<TemplatesBean> templates;
    public HotTemplatesAdapter hotTemplatesAdapter;
    public HotTemplatesBean hotTemplates;
    public MMKV mmkv;

    // 供回调类访问上下文
    public static Context getHostContext(ShamHomeFragment fragment) {
        return fragment.mContext;
    }

    // 供回调类访问上下文
    public static Context getFragmentContext(ShamHomeFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_sham_home;
    }

    @Override
    public void initPresenter()
    {
        // User info is refreshed only if a WeChat login already exists. Price loading is skipped
        // once PriceLoader.priceInfo is set.
        if (CommonUtils.isWechatLoggedIn()) {
            CommonUtils.requestUserInfo(true);
        }

        if (PriceLoader.priceInfo == null) {
            PriceLoader.loadPrice();
        }

        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView()
    {
        templates = new ArrayList<>();
        // The list starts with one blank TemplatesBean, so the adapter has an item before the
        // template request completes.
        templates.add(new TemplatesBean());
        hotTemplatesAdapter = new HotTemplatesAdapter(getActivity(), templates);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The span count here must stay equal to the layout manager's 2 columns.
        mDataBinding.listView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(12F), false));
        mDataBinding.listView.setAdapter(hotTemplatesAdapter);
        ShamTemplatesCallback templatesCallback = new ShamTemplatesCallback(ShamHomeFragment.this);
        Call call = ApiClient.getInstance().getApiService().fetchHotTemplates("yes");
        ApiClient.getInstance().enqueue(templatesCallback, call, true);
        hotTemplatesAdapter.setOnItemClickListener(new HotTemplateClickListener(ShamHomeFragment.this));

        mDataBinding.secondPanel.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).createExcel();

                reportUsage();
            }
        });
        mDataBinding.thirdPanel.setOnClickListener(v -> {
            // A user with neither cache flag set is sent to the how-to-import video instead of
            // ImportActivity. Neither flag is written in this class.
            if (!mmkv.decodeBool("CACHE_FIRST_IMPORT_FILE") && !mmkv.decodeBool("CACHE_TENCENT_WECHAT_FILE")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "如何导入文件");
                bundle.putString("url", "https://files.example/excel_video/import_to_word.mp4");
                bundle.putBoolean("isCompel", true);
                startActivity(VideoActivity.class, bundle);
            } else {
                startActivity(ImportActivity.class);
            }

            reportUsage();
        });
        mDataBinding.firstPanel.setOnClickListener(v -> {
            // The camera writes to getPicPath(). Request code 106 must match onActivityResult,
            // which reads the same pic.jpg.
            Intent intent = new Intent(mContext, CameraActivity.class);
            intent.putExtra("outputFilePath", getPicPath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, 106);

            reportUsage();
        });
        // Label clicks switch tabs by index only when the host is MainActivity. Otherwise they do
        // nothing.
        mDataBinding.firstLabel.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).switchFragment(2);
            }
        });
        mDataBinding.secondLabel.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).switchFragment(3);
            }
        });
        mDataBinding.iconView.setOnClickListener(this::onCustomerServiceClick);
    }

    public ImagePreviewDialog helper;

    /**
     * Casts the host to BaseActivity, so any other host throws here.
     */
    public static void loadTemplates(ShamHomeFragment fragment, int id) {
        ((BaseActivity) fragment.getActivity()).showLoading("");
        ApiClient2.getInstance().createFileFromTemplate(id, new ExcelCreateCallback(fragment));
    }

    public static void postRequest(@NonNull ShamHomeFragment fragment, String key, String tip, String description){
        ApiClient2.getInstance().createFileFromUrl(key, tip, description, new ShamExcelCallback(fragment));
    }

    /**
     * 上传文件到云端
     */
    public static void uploadFile(@NonNull ShamHomeFragment fragment, String path){
        // The cloud name is always "output.docx". On FileNotFoundException the UploadObserver is
        // never subscribed, so the loading dialog is dismissed here instead.
        try {
            LCFile file = LCFile.withAbsoluteLocalPath("output.docx", path);
            file.saveInBackground().subscribe(new UploadObserver(fragment));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            UMCrash.generateCustomLog(e.toString(), "UPLOAD");
            ((BaseActivity) fragment.getActivity()).dismissLoading();
            ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    public void onCustomerServiceClick(View view) {
        // The customer-service chat opens only when the installed client reports at least this API
        // level. Otherwise a toast asks the user to upgrade.
        if (MainActivity.mWXapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服URL
            MainActivity.mWXapi.sendReq(req);
        } else {
            ToastUtils.showToast("微信版本过低，请升至最新版本",Toast.LENGTH_LONG);
        }
    }

    /**
     * Fire-and-forget: every outcome is ignored, so a failed report is silent.
     */
    public final void reportUsage() {
        ApiClient2.getInstance().activate(new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) { }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) { }

            @Override
            public void onFailure(Call<?> call, Throwable t) { }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 106:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                // On these two channels, with versionControl present and a non-zero vip_state, the
                // login and VIP gates are skipped and OCR runs directly.
                if ((AppUtils.isChannel("xiaomi") || AppUtils.isChannel("huawei"))
                        && CommonUtils.versionControl != null
                        && CommonUtils.versionControl.getVip_state() != 0){

                } else {
                    // Login reuses request code 106. A RESULT_OK from login re-enters this gate
                    // and then runs OCR on the pic.jpg captured earlier.
                    if (MainActivity.bool_pre == 1 && !CommonUtils.isWechatLoggedIn()) {
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 106);
                        return;
                    }

                    // Without VIP (no user, or an expire time of 0), vipCompar chooses the VIP
                    // screen and OCR is not started.
                    if (MainActivity.bool_pre == 1 && (CommonUtils.currentUser == null || CommonUtils.currentUser.getVip_expire_time() == 0)) {
                        if (MainActivity.vipCompar == 1) {
                            startActivity(VipActivity.class);
                        } else {
                            startActivity(VipActivity2.class);
                        }
                        break;
                    }
                }

                // 调用OCR识别
                ((BaseActivity) getActivity()).showLoading("");
                try{
                    // This must read the same file as getPicPath(). Any read or encode failure
                    // dismisses the loading shown just above.
                    String str = EncodeUtils.base64Encode2String(CommonUtils.readFileBytes(new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath()));
                    ApiClient2.getInstance().recognizeOcrText(str, new OcrResponseCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    UMCrash.generateCustomLog(e.toString(), "OCR");
                    ((BaseActivity) getActivity()).dismissLoading();
                    ToastUtils.showToast("文件读取失败", Toast.LENGTH_LONG);
                }
        }
    }

    /**
     * A single fixed capture path, shared by the camera request and the OCR read.
     */
    public final String getPicPath(){
        return new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath();
    }

    public static void writeDocxFile(ShamHomeFragment fragment, List texts) {
        // A null or empty OCR result ends the flow here and dismisses the loading started before
        // recognition.
        if (texts == null || texts.size() == 0) {
            ((BaseActivity) fragment.getActivity()).dismissLoading();
            ToastUtils.showToast("未识别到文字，请重新截取图片", Toast.LENGTH_LONG);
            return;
        }

        // Output always goes to one file, for example <external files dir>/Download/output.docx.
        // The previous result is deleted first, so only the latest document is kept.
        String path = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download/output.docx";
        String directoryPath = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download";
        // 确保目录存在
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs(); // 创建目录
        }

        // 删除旧文件
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        // The document is written on a new plain thread, not on the UI thread.
        new Thread(new OcrDocumentWriter(fragment, texts, file, path)).start();
    }
}
