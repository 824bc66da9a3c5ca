/*
 * Shows one document template's details and preview pages, with access gated by login and VIP
 * status, and offers share, copy, download, print and edit actions. On start the activity reads
 * the template id from the intent and registers for EventBus. showTemplate then either requests
 * the template by id through ApiClient or, when template already holds preview images, fills the
 * page views and the related-template list. onClick routes each button, and most actions first
 * pass checkLoginAndVip, which may open the login or VIP screen and return false instead. Shared
 * state includes template, templateId, printMode, the lazily built share popup and an MMKV flag
 * marking the single free unlock.
 */
package com.zenlano.wordtools.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.RequestBuilder;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.DocumentAnimationListener;
import app.callback.DocumentExcelCallback;
import app.callback.DocumentLeanCloudObserver;
import app.callback.DocumentPermissionCallback;
import app.callback.DocumentReadWritePermissionCallback;
import app.callback.DocumentPermissionRationale;
import app.callback.DownloadProgressCallback;
import app.callback.RelatedTemplateClickListener;
import app.callback.TemplateLoadCallback;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.image.RoundedBitmapTransform;
import app.ui.widget.dialog.VipPromptDialog;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.RelatedTemplatesBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.ActivityDocumentCenterBinding;
import com.zenlano.wordtools.ui.adapter.RelatedTemplatesAdapter;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;
import com.bumptech.glide.Glide;

/**
 * Receives button clicks itself, so every view registered in initView funnels into the one switch
 * in onClick.
 */
public class DocumentCenterDetailsActivity extends BaseActivity<ActivityDocumentCenterBinding> implements View.OnClickListener {

    public static final String KEY_TEMPLATE_ID = "KEY_TEMPLATE_ID";

    /**
     * Starts as the intent extra, or 0 when absent, and showTemplate overwrites it with
     * template.getId() once data is shown, so later action logs use the loaded id.
     */
    public int templateId;

    public static final String KEY_DATA = "data";

    /**
     * Stays null until something outside the shown methods assigns it; while it is null or has no
     * preview images, showTemplate only fires a fetch.
     */
    public TemplatesBean template;

    public List<RelatedTemplatesBean> relatedTemplates;

    /**
     * Built on the first share tap and reused afterwards, so its listeners and animation are
     * created only once.
     */
    public PopupWindow popupWindow;

    public View popupView;
    
    public TranslateAnimation slideAnimation;
    
    public RelatedTemplatesAdapter relatedAdapter;

    /**
     * Holds which button started the createFileFromTemplate request: true for print, false for
     * edit.
     */
    public boolean printMode = false;


    /**
     * Lowers the whole window to 30% opacity; resetWindowAlpha undoes this by restoring 1.0.
     */
    public static void dimWindow(DocumentCenterDetailsActivity context) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        context.getWindow().setAttributes(params);
    }



    public MMKV mmkv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_document_center;
    }

    /**
     * Runs on the main thread because it touches views; other messages, and refresh events while
     * VIP is still inactive, leave the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getmMessage())) return;
        if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
           if (CommonUtils.isVipActive()){
               adjustLayoutForVip();
               // Re-running showTemplate after VIP turns on rebuilds the preview list, which now
               // shows every page instead of only the first.
               showTemplate();
           }
        }
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.blackBrown, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initPresenter call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.templateId = getIntent().getIntExtra(KEY_TEMPLATE_ID, 0);

        // Default MMKV instance holding the CACHE_HW_CHECK_FREE_TEMP flag that initView and the
        // blInfoText click read and write.
        this.mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        if (CommonUtils.isVipActive()) {
            adjustLayoutForVip();
        }else {
            // For non-VIP users, when the brand test passes and hwFromTT is false, the labels
            // reflect the free-unlock flag: unset (default false) shows one free use left, true
            // shows none.
            if (AppUtils.isBrand("huawei") && AppUtils.isBrand("honor") && !MainActivity.hwFromTT){
                if (CommonUtils.isVipActive()) {
                    binding.blButton.setText("每日仅需0.1");
                }else {
                    if (!mmkv.decodeBool("CACHE_HW_CHECK_FREE_TEMP", false)) {
                        binding.blButton.setText("免费次数1");
                    }else {
                        binding.blButton.setText("免费次数0");
                    }
                    binding.blInfoText.setText("立即查看");
                }
            }
        }
        // Listeners are attached after the first showTemplate call; that call may only start a
        // network fetch and return.
        showTemplate();
        binding.backImage.setOnClickListener(this);
        binding.blInfoText.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.captionText.setOnClickListener(this);
        binding.blDetailText.setOnClickListener(this);
        binding.zoomImage.setOnClickListener(this);
    }

    /**
     * Walks the full installed-package list with no extra flags and returns true on the first
     * exact package-name match; a null list counts as not installed.
     */
    public final boolean isQqInstalled(Context context) {

        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void showTemplate(){
        // 模板数据还没有预览图时，先按 templateId 请求详情
        if (template == null || template.getPreview_images().isEmpty()){
            TemplateLoadCallback callback = new TemplateLoadCallback(this);
            Call call = ApiClient.getInstance().getApiService().getTemplateInfo(templateId);
            ApiClient.getInstance().enqueue(callback, call, true);
            return;
        }
        templateId = template.getId();
        binding.detailText.setText(template.getName());
        // Page count comes from the preview list size, so five image URLs give the text 共5页.
        binding.noteText.setText(AppUtils.newBuilder("共").append(template.getPreview_images().size()).append("页").toString());
        binding.infoText.setText(template.getUse_count() + "热度");
        // Clearing first keeps a second call, such as the one from the refresh event, from
        // appending duplicate pages.
        binding.linearBody.removeAllViews();
        for (String url : template.getPreview_images()) {
            ImageView img = new ImageView(this);

            // Each page is a fixed 514dp tall with a 4dp gap below, converted to pixels for the
            // current screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(514));
            layoutParams.bottomMargin = SizeUtils.dp2px(4);
            img.setLayoutParams(layoutParams);
            RoundedBitmapTransform roundedBitmapTransform = new RoundedBitmapTransform(8);
            // CenterCrop runs before the 8-unit rounding so the corners are cut on the already
            // cropped bitmap; any load failure falls back to default_images.
            RequestBuilder requestBuilder = Glide.with(DocumentCenterDetailsActivity.this).load(url).transform(new CenterCrop(), roundedBitmapTransform);
            requestBuilder = requestBuilder.error(Glide.with(DocumentCenterDetailsActivity.this).load(R.drawable.default_images));
            requestBuilder.into(img);
            img.setOnClickListener(v -> showImagePreview(url, v));
            binding.linearBody.addView(img);
            // 非会员只显示第一页预览
            if (!CommonUtils.isVipActive()){
                break;
            }
        }

        // Hides the copy target when there is no text to copy; nothing in the shown methods makes
        // it visible again.
        if (TextUtils.isEmpty(template.getContent())) {
            binding.captionText.setVisibility(View.GONE);
        }

        // An empty related list hides the whole related header instead of showing an empty
        // RecyclerView.
        if (!template.getRelated_templates().isEmpty()) {
            relatedTemplates = template.getRelated_templates();
            relatedAdapter = new RelatedTemplatesAdapter(relatedTemplates);
            binding.listView.setLayoutManager(new LinearLayoutManager(this));
            binding.listView.setAdapter(relatedAdapter);

            relatedAdapter.setOnItemClickListener(new RelatedTemplateClickListener(this));
        }else {
            binding.blHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Only VIP users get the full-size overlay; others' taps do nothing. The overlay closes
     * through the back key or a tap on it.
     */
    public void showImagePreview(String imageData, View v) {
        if (!CommonUtils.isVipActive()){
            return;
        }
        Glide.with(this).asDrawable().load(imageData).into(binding.zoomImage);
        binding.zoomImage.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a Word folder inside the given public directory and creates it when missing; for
     * DIRECTORY_DOWNLOADS the result ends in the Download folder with /Word appended. The mkdirs
     * result is not checked.
     */
    public String getPublickDiskFileDirAndroid9(String templatesType) {
        String sdcardState = Environment.getExternalStorageState();

        String sdcardPathDir = null;
        if (Environment.MEDIA_MOUNTED.equals(sdcardState) || !Environment.isExternalStorageRemovable()) {
            sdcardPathDir = Environment.getExternalStoragePublicDirectory(templatesType).getPath();
        }

        File dir = new File(AppUtils.joinPath(sdcardPathDir, "/Word"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void downloadTemplate(DocumentCenterDetailsActivity activity) {
        String rootPath = activity.getPublickDiskFileDirAndroid9(Environment.DIRECTORY_DOWNLOADS);
        // File name is the template name plus .docx, so two templates with the same name share one
        // path.
        File saveFile = new File(rootPath, activity.template.getName() + ".docx");

        // Pre-creates an empty file; creation errors are only printed, and the download below
        // still starts.
        if (!saveFile.exists()) {
            try {
                saveFile.createNewFile();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        RequestParams params = new RequestParams(activity.template.getUrl());
        params.setSaveFilePath(saveFile.getAbsolutePath()); // 保存文件的路径
        // With auto-rename off, xUtils writes to the exact path built above rather than a name
        // taken from the response.
        params.setAutoRename(false); // 取消自动重命名

        // The download runs asynchronously and DownloadProgressCallback receives progress and the
        // result; the record below is saved without waiting for it.
        x.http().get(params, new DownloadProgressCallback(activity));

        String fileUrl = activity.template.getUrl();
        String fileName = activity.template.getName();
        int templateId = activity.template.getId();
        // Writes a LeanCloud DownloadRecord with the URL, name, local timestamp string, user id
        // and template id, saved in the background and observed by DocumentLeanCloudObserver.
        LCObject downloadObj = new LCObject("DownloadRecord");
        downloadObj.put("file_url", fileUrl);
        downloadObj.put("file_name", fileName);
        downloadObj.put("createTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        downloadObj.put("isTemplate", true);
        downloadObj.put("account_id", CommonUtils.currentUser.getId());
        downloadObj.put("templateId", templateId);
        downloadObj.saveInBackground().subscribe(new DocumentLeanCloudObserver(activity));
    }

    /**
     * Registered as the popup's dismiss listener, so every way of closing the share sheet restores
     * full window opacity.
     */
    public final void resetWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    /**
     * Logs a user action such as share, copy, download or print against the current templateId;
     * all three callbacks are empty, so success and failure are both ignored.
     */
    public final void recordAction(String type) {
        ApiCallback<BaseResponseBean> callback = new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        Call call = ApiClient.getInstance().getApiService().logUserFileAction(type, templateId);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * 隐藏 blDividerView 和 contentLayout，并把 blHeader 约束到 dividerView 下方
     */
    public final void adjustLayoutForVip() {
        binding.blDividerView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);

        // Changing topToBottom on the existing params has no effect until setLayoutParams hands
        // them back and triggers a relayout; repeated calls give the same layout.
        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) binding.blHeader.getLayoutParams();
        layoutParam.topToBottom = R.id.dividerView;
        binding.blHeader.setLayoutParams(layoutParam);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open zoom preview and only finishes the activity when no preview is
        // showing.
        if (binding.zoomImage.getVisibility() == View.VISIBLE) {
            binding.zoomImage.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.shareImage: // 分享
                // Share is blocked entirely unless checkLoginAndVip passes.
                if (!checkLoginAndVip())return;

                if (popupWindow == null) {
                    popupView = LayoutInflater.from(this).inflate(R.layout.window_share_layout, null);
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                    AppUtils.setPopupAlpha(0, popupWindow);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);

                    // Y runs from 1.0 to 0.0 of the parent height, so the sheet slides up from
                    // below into place over 200ms, accelerating as it moves.
                    slideAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 1.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    slideAnimation.setInterpolator(new AccelerateInterpolator());
                    slideAnimation.setDuration(200);

                    slideAnimation.setAnimationListener(new DocumentAnimationListener(this));

                    popupWindow.setOnDismissListener(() -> {
                        resetWindowAlpha();
                    });

                    popupView.findViewById(R.id.cancelText).setOnClickListener(vv -> {
                        popupWindow.dismiss();
                    });
                    popupView.findViewById(R.id.weixinLayout).setOnClickListener(vv -> {
                        recordAction("share");
                        MyExcelBean bean = new MyExcelBean();
                        bean.setName(template.getName());
                        bean.setUrl(template.getUrl());
                        bean.setFile_type("docx");

                        CommonUtils.shareFileToWechat(this, bean);
                        popupWindow.dismiss();
                    });
                    // The share action is logged before the install check, so a missing-client
                    // toast still counts as a share.
                    popupView.findViewById(R.id.qqLayout).setOnClickListener(vv -> {
                        recordAction("share");
                        if (isQqInstalled(this)) {
                            MyExcelBean bean = new MyExcelBean();
                            bean.setName(template.getName());
                            bean.setUrl(template.getUrl());
                            bean.setFile_type("docx");

                            CommonUtils.downloadDocumentWithMime(this, bean);
                            popupWindow.dismiss();
                        } else {
                            ToastUtils.showLong("您还未安装QQ客户端");
                        }
                    });


                }
                // Show and animation run on every tap, including the first, after the one-time
                // setup above.
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0); // 在整个布局的底部显示
                popupView.startAnimation(slideAnimation);
                break;
            case R.id.zoomImage: // 关闭预览
                binding.zoomImage.setVisibility(View.GONE);
                // Clearing the drawable releases the large preview image instead of keeping it in
                // the hidden view.
                binding.zoomImage.setImageDrawable(null);
                break;
            case R.id.blInfoText: // 立即查看
                if (!CommonUtils.isWechatLoggedIn()){
                    startActivity(LoginActivity.class);
                    return;
                }
                // Operator precedence makes this (neither brand) || hwFromTT; that path opens a
                // VIP purchase screen, with vipCompar == 1 choosing VipActivity and any other
                // value VipActivity2.
                if (!AppUtils.isBrand("huawei") && !AppUtils.isBrand("honor") || MainActivity.hwFromTT){
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }

                }else {
                    // On the brand path a non-VIP user gets one free unlock: with the flag false
                    // the layout opens and the flag is stored as true, and every later tap shows
                    // VipPromptDialog instead.
                    if (!CommonUtils.isVipActive() && mmkv.decodeBool("CACHE_HW_CHECK_FREE_TEMP", false)){
                        new VipPromptDialog(this).show();
                    }else {
                        adjustLayoutForVip();
                        mmkv.encode("CACHE_HW_CHECK_FREE_TEMP", true);
                    }
                }
                break;
            case R.id.captionText:
                // The action is logged before the login and VIP check, so denied attempts are
                // logged too.
                recordAction("copy");
                if (checkLoginAndVip()){
                    ClipboardUtils.copyText(CommonUtils.trimNewlines(template.getContent()));
                    ToastUtils.showToast("已复制到剪切板", 1);
                }
                break;
            case R.id.downBtn: // 保存文档
                recordAction("download");
                if (!checkLoginAndVip())return;
                // On Android 11 and above the all-files-access permission is requested with a
                // rationale callback; older versions ask for ordinary read and write storage
                // permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionBuilder request = new PermissionMediator(this).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    // 提示用户授权
                    request.explainReasonCallback = new DocumentPermissionRationale(this);
                    request.request(new DocumentPermissionCallback(this));
                } else {
                    new PermissionMediator(this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new DocumentReadWritePermissionCallback(this));
                }
                break;
            case R.id.printBtn: // 打印
                recordAction("print");
                if (!checkLoginAndVip())return;
                // printMode is set before the request starts so it already holds the choice when
                // the shared DocumentExcelCallback runs; edit below differs only in the false
                // value and in logging no action.
                printMode = true;
                int templateId = template.getId();
                // The loading indicator is shown before the asynchronous request; hiding it is
                // left to the callback.
                showLoading("");
                ApiClient2.getInstance().createFileFromTemplate(templateId, new DocumentExcelCallback(this));
                break;
            case R.id.editBtn: // 编辑
                if (!checkLoginAndVip())return;
                printMode = false;
                int templValue = template.getId();
                showLoading("");
                ApiClient2.getInstance().createFileFromTemplate(templValue, new DocumentExcelCallback(this));
                break;
        }
    }

    public final boolean checkLoginAndVip() {
        // 小米和vivo在版本控制开启会员状态时直接放行
        if (AppUtils.isBrand("xiaomi") || AppUtils.isBrand("vivo")){
            VersionControlBean versionControl = CommonUtils.versionControl;
            if (versionControl != null && versionControl.getVip_state() != 0){
                return true;
            }
        }
        if (!CommonUtils.isWechatLoggedIn()){
            startActivity(LoginActivity.class);
            return false;
        }
        // Opens the purchase screen chosen by vipCompar in the same way as blInfoText, then
        // returns false so the caller abandons the action.
        if (!CommonUtils.isVipActive()) {
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from delivering refresh events to a
        // destroyed activity and from holding a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
