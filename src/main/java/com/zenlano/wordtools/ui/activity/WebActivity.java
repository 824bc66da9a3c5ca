/*
 * Hosts an online document editor in a WebView: the document bean, title, blank flag and list
 * position arrive as intent extras, the bean's edit URL is loaded, and requests for certain font
 * files are answered from files in app storage. Closing, Back and every share-menu action run the
 * page's saveFile() script and hand its result to a callback object. The EVENT_UPDATE_EDIT_EXCEL
 * handler receives a refreshed bean, and the pending flags and finishAfterSave decide which
 * follow-up it runs. The image chooser opened by openImageChooser reports through onActivityResult
 * with request code 100, which passes the picked URI to the stored WebView file callback.
 * onDestroy unregisters from EventBus, tears down the popup and WebView, and cancels the refresh
 * timer.
 */
package com.zenlano.wordtools.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.common.AppUtils;
import app.util.CommonUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.office.core.ui.callback.WebDownloadCallback;
import app.callback.WebExcelCallback;
import app.callback.WebLoginCheckCallback;
import app.callback.WebPermissionCallback;
import app.callback.WebPermissionRationale;
import app.callback.WebRefreshTask;
import app.callback.WebResponseCallback;
import app.callback.WebSaveResultCallback;
import app.callback.WebStoragePermissionCallback;
import app.callback.WebValueCallback;
import app.callback.WebExportSaveCallback;
import app.callback.WebVipCheckCallback;
import app.ui.widget.dialog.LoadingDialog;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.ActivityWebBinding;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Set from the "excel" intent extra and replaced whenever an EVENT_UPDATE_EDIT_EXCEL event
     * brings a newer bean.
     */
    public MyExcelBean excelBean;
    public WebView webView;
    /**
     * Pending callback from the WebView file chooser; onActivityResult invokes it and then clears
     * it, so a single chooser request is answered at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String title = "";
    public boolean blankDocument = false;
    /**
     * Sent back as the EVENT_UPDATE_MY_EXCEL payload when Back saves and exits, so the receiver
     * knows which list entry changed.
     */
    public int editPosition = 0;
    //是否保存后退出
    public boolean finishAfterSave = false;
    //是否编辑操作
    public boolean hasEdited = false;
    public boolean pendingAction = false;
    //是否需要重新获取文档
    public boolean pendingFetch = false;
    //是否是分享到微信
    public boolean pendingShare = false;
    //是否导出保存
    public boolean pendingExport = false;
    public PopupWindow popupWindow;
    //加载文字弹窗
    public LoadingDialog loadingDialog;
    public View popupView;
    public boolean saving;

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.color_title,true);
        StatusBarHelper.applyStatusBarStyle(this);
        Intent intent = getIntent();
        if(intent!=null) {
            // A missing extra leaves excelBean null, and initView then loads no page.
            excelBean = (MyExcelBean) intent.getSerializableExtra("excel");
            title = intent.getStringExtra("title");
            blankDocument = intent.getBooleanExtra("blank", false);
            editPosition = intent.getIntExtra("editPosition", 0);
        }
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //初始化MMKV
        MMKV.defaultMMKV();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Events with no message are ignored before any string comparison.
        if(event == null || TextUtils.isEmpty(event.getmMessage())) return;
        if(TextUtils.equals("EVENT_UPDATE_EDIT_EXCEL",event.getmMessage()) && event.getmValue()!=null && event.getmValue() instanceof MyExcelBean){
            excelBean = (MyExcelBean) event.getmValue();
            // The branches are exclusive and checked in this order, so when several flags are set,
            // only the first one is handled for each incoming event.
            if(pendingFetch){
                ApiClient2.getInstance().convertFileToPdf(excelBean.getUnique_id(),new WebExcelCallback(WebActivity.this));
                pendingFetch=false;
            }else if(pendingShare){
                dismissLoadingDialog();
                shareToWeChat(excelBean);
                pendingShare = false;
            }else if(pendingExport){
                dismissLoadingDialog();
                //保存到本地
                MyExcelBean excelBean= (MyExcelBean) event.getmValue();
                //校验vip
                if (checkVipAccess()) {
                    CommonUtils.downloadDocumentWithMime(WebActivity.this,excelBean);
                }
                pendingExport = false;
            }else if(finishAfterSave){
                dismissLoadingDialog();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast("保存成功",1);
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_MY_FRAGMENT",1));
                // The 4000 ms delay keeps the screen open long enough for the success toast to be
                // seen before finish().
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 4000);
            }
        }
    }

    @Override
    public void initView() {
        binding.titleView.setText(title);
        // 创建WebView实例
        webView = new WebView(this);
        binding.frameLayout.addView(webView);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // 设置WebView属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //适配手机屏幕
        settings.setUseWideViewPort(true);
        //设置自适应屏幕，两者合用
        settings.setLoadWithOverviewMode(false);  //设置WebView是否使用预览模式加载界面
        //缩放操作
        settings.setSupportZoom(true);    //支持缩放，默认为true。是下面那个的前提。
        // Built-in zoom enables pinch zoom, and the next line hides the on-screen zoom buttons
        // that it would otherwise show.
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // 设置WebView缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //其他细节操作
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true); // 启用localStorage
        settings.setGeolocationEnabled(true); // 启用地理定位
        settings.setAppCachePath(getExternalCacheDir().getAbsolutePath()); // 设置缓存路径
        // 1024 * 1024 * 100 = 104,857,600 bytes, so the cache limit is 100 MiB.
        settings.setAppCacheMaxSize(1024 * 1024 * 100); // 可选：设置缓存大小（字节）
        settings.setAppCacheEnabled(true); // 启用Application Cache
        if(excelBean!=null){
            String url = excelBean.getEdit_url();
            // Only the "officepage" segment of the edit URL is rewritten to "word2"; the rest of
            // the URL is loaded unchanged.
            url=url.replace("officepage","word2");
            webView.loadUrl(url);
        }

        // This close button uses the same blank-and-untouched shortcut as Back. Otherwise it requests
        // saveFile() and, once the callback returns, runs syncExcel(), sends EVENT_UPDATE_MY_EXCEL
        // and finishes.
        binding.imageView.setOnClickListener(v -> {
            // A blank document the user never touched is closed without running the page's save
            // script.
            if(!hasEdited && blankDocument){
                finish();
            }else {
                //手动保存
                webView.evaluateJavascript("javascript:saveFile()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The script result is passed to WebSaveResultCallback, and the activity
                        // finishes right after that call returns.
                        new WebSaveResultCallback(WebActivity.this).onReceiveValue(value);
                        finish();
                    }
                });
            }
        });
        
        binding.textView.setOnClickListener(v->{
            //分享
            hideKeyboard();
            showSharePopup(binding.rootLayout);
        });
    }

    // 处理网页弹窗、标题和文件选择
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // The JS result is confirmed as soon as the dialog opens, so the page continues
            // without waiting for the user to tap the button.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is stored before the permission request so that the later chooser
            // result can be delivered to it.
            WebActivity.this.filePathCallback=filePathCallback;
            WebActivity activity = WebActivity.this;
            // On API level 30 and higher, all-files access is requested together with a rationale
            // callback; older versions request read and write storage permissions instead.
            if (Build.VERSION.SDK_INT >= 30) {
                PermissionBuilder permissionRequest = new PermissionMediator(activity).permissions("android.permission.MANAGE_EXTERNAL_STORAGE");
                permissionRequest.explainReasonCallback = new WebPermissionRationale(activity);
                permissionRequest.request(new WebPermissionCallback(activity));
            } else {
                // 申请读写存储权限
                new PermissionMediator(activity).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new WebStoragePermissionCallback(activity));
            }
            // Returning true tells the WebView the app now owns filePathCallback and will answer
            // it.
            return true;
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The default request-based shouldInterceptRequest forwards to this URL overload, so
            // non-font requests arrive here with the "word2.chengqiyi" host text swapped before
            // default handling.
            if(url.contains("word2.chengqiyi")){
                url = url.replace("word2.chengqiyi","onlyofficecdn.chengqiyi");
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded inside this same WebView instead of an external browser;
            // true is returned because the load has already been issued.
            view.loadUrl(url);
            return true;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests whose URL contains "fonts/054", "fonts/082" or "fonts/229" are served from
            // the file of that name in the app's files directory, if it exists.
            if(request.getUrl().toString().contains("fonts/054")){
                try {
                    String font=getFont054Path();
                    // An empty path means the file is not stored locally, so the request goes to
                    // the network as usual.
                    if(TextUtils.isEmpty(font)){
                        return super.shouldInterceptRequest(view, request);
                    }
                    return new WebResourceResponse("application/octet-stream", "utf-8",
                            new FileInputStream(font));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else if(request.getUrl().toString().contains("fonts/082")){
                try {
                    String font=getFont082Path();
                    if(TextUtils.isEmpty(font)){
                        return super.shouldInterceptRequest(view, request);
                    }
                    return new WebResourceResponse("application/octet-stream", "utf-8",
                            new FileInputStream(font));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else if(request.getUrl().toString().contains("fonts/229")){
                try {
                    String font=getFont229Path();
                    if(TextUtils.isEmpty(font)){
                        return super.shouldInterceptRequest(view, request);
                    }
                    return new WebResourceResponse("application/octet-stream", "utf-8",
                            new FileInputStream(font));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    };

    public Uri photoUri=null;

    /**
     * 打开系统相册
     */
    public void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 100 is the only code onActivityResult handles.
        startActivityForResult(Intent.createChooser(intent,"Image Chooser"), 100);
    }

    // 处理文件选择结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 100) { return;}
        Uri[] results;
        if (filePathCallback != null) {
            // -1 is Activity.RESULT_OK; any other result code, including a cancel, answers the
            // WebView with null.
            if (-1 == resultCode) {
                Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                //获取到照片路径
                intent2.setData(photoUri);
                //广播刷新相册
                this.sendBroadcast(intent2);

                // With no result intent, photoUri is sent to the page as the picked file; with an
                // intent that has no data URI, null is sent.
                if (null != intent) {
                    Uri data = intent.getData();
                    if (data != null) {
                        results = new Uri[]{data};
                        filePathCallback.onReceiveValue(results);
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                } else {
                    results = new Uri[]{photoUri};
                    filePathCallback.onReceiveValue(results);
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // The callback is cleared so that a later result cannot answer the same chooser
            // request a second time.
            filePathCallback = null;
        } else {
            // Reached when a result with code 100 arrives and no chooser request is waiting for
            // it.
            ToastUtils.showToast("未知错误", 1);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(popupWindow!=null && popupWindow.isShowing()){
            // The popup is dismissed so that its window is not left attached to an activity that
            // is being destroyed.
            popupWindow.dismiss();
            popupWindow=null;
        }
        // The WebView is removed from binding.frameLayout before destroy(). The field is then nulled so
        // later code sees that no view exists.
        if(webView!=null) {
            binding.frameLayout.removeView(webView);
            webView.destroy();
            webView=null;
        }
        // Stops the repeating WebRefreshTask so it no longer runs against a destroyed activity.
        cancelTimers();
        super.onDestroy();
    }

    /**
     * 同步server的文档
     */
    public void syncExcel(){
        ApiClient2.getInstance();
        // This requires excelBean to be non-null; the unique, user and file ids are sent in the
        // save request, and WebResponseCallback handles the reply.
        String uniqueId = excelBean.getUnique_id();
        String userId = excelBean.getUser_id();
        String fileId = excelBean.getFile_id();
        WebResponseCallback callback = new WebResponseCallback(this);
        Call call = ApiClient.getInstance().getApiService().saveFile(uniqueId, userId, fileId);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    // 定时任务
    public Timer timer;
    public TimerTask timerTask;

    /**
     * 开启定时任务
     */
    public void restartTimer() {
        // Any running timer is cancelled first, so that only a single WebRefreshTask runs at a
        // time.
        cancelTimers();
        timer = new Timer();
        timerTask = new WebRefreshTask(this);
        if (timer != null) {
            // The task runs immediately and then every 1000 ms on the Timer's own background
            // thread, not on the main thread.
            timer.schedule(timerTask, 0, 1000); //每秒执行一次
        }
    }

    /**
     * 取消Timer和Task
     */
    public final void cancelTimers(){
        // Each field is checked for null and set to null after cancel, so repeated calls do
        // nothing and restartTimer can build a new pair.
        if(timer!=null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if(timerTask!=null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        }
    }

    public TranslateAnimation slideAnimation;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void showSharePopup(View v) {
        // The popup, its animation and its click listeners are built on the first call only; later
        // calls reuse them and simply show the popup again.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
            // 设置PopupWindow的宽度和高度
            popupWindow = new PopupWindow(popupView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
            // A transparent background is set so that outside touches can dismiss the popup on
            // older platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // 允许点击外部关闭
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 定义滑动动画
            slideAnimation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f);
            // The Y offset runs from 1.0 to 0 of the parent's height, so the panel slides up from
            // just below the screen over 200 ms.
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(200);
            // 设置动画执行监听器
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画执行完成后的操作
                    dimWindow();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_share_wechat_image).setOnClickListener(v1 -> {
                //分享图片
                webView.evaluateJavascript("javascript:saveFile()", new WebLoginCheckCallback(this));
                popupWindow.dismiss();
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_share_wechat).setOnClickListener(v1 -> {
                //获取最新文档链接，我的页面获取
                webView.evaluateJavascript("javascript:saveFile()", new WebVipCheckCallback(this));
                popupWindow.dismiss();
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_download_excel).setOnClickListener(v1 -> {
                //获取最新文档链接，我的页面获取
                webView.evaluateJavascript("javascript:saveFile()", new WebDownloadCallback(WebActivity.this));
                popupWindow.dismiss();
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_share_other).setOnClickListener(v1 -> {
                //分享到其他
                webView.evaluateJavascript("javascript:saveFile()", new WebExportSaveCallback(this));
                popupWindow.dismiss();
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_share_edit).setOnClickListener(v1 -> {
                //继续编辑
                webView.evaluateJavascript("javascript:saveFile()", new WebValueCallback(this));
            });
            // 给按钮设置点击事件
            popupView.findViewById(R.id.tv_share_cancel).setOnClickListener(v1 -> popupWindow.dismiss());
            // 设置PopupWindow的关闭事件监听器
            popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        }
        // 显示PopupWindow
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(slideAnimation);
    }

    /**
     * 加载Loading
     */
    public void showLoadingDialog(){
        // The dialog is created once and reused; it is not shown while the activity is finishing
        // or while it is already visible.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        if (isFinishing() || loadingDialog.isShowing()) {
            return;
        }
        // The message is cleared on every show, so text set by an earlier call does not carry
        // over.
        loadingDialog.setMessage("");
        loadingDialog.show();
    }

    /**
     * 取消Loading
     */
    public final void dismissLoadingDialog(){
        if(loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A failed save or save-status request drops the queued share, fetch, export and finish, and
     * closes the loading dialog they opened.
     */
    public final void dropPendingActions(){
        pendingFetch = false;
        pendingAction = false;
        pendingShare = false;
        pendingExport = false;
        finishAfterSave = false;
        dismissLoadingDialog();
    }

    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An alpha of 0.3 dims the whole activity window behind the share popup;
        // restoreWindowAlpha sets it back to 1.0.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    public final void shareToWeChat(MyExcelBean excelBean) {
        // The membership check runs first and may open the login or membership screen; in that
        // case nothing is shared.
        boolean hasVip = checkVipAccess();
        if(!hasVip) return;
        // 检查微信是否已安装
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showResId(R.string.install_wechat);
            return;
        }
        CommonUtils.shareFileToWechat(WebActivity.this,excelBean);
    }

    public String getFont054Path() {
        // An empty string means the font file is not cached; the WebView client then lets the
        // request go to the network.
        File file = new File(getFilesDir(), "054");
        if(file.exists()){
            return file.getAbsolutePath();
        }
        return "";
    }

    public String getFont082Path() {
        File file = new File(getFilesDir(), "082");
        if(file.exists()){
            return file.getAbsolutePath();
        }
        return "";
    }

    public String getFont229Path() {
        File file = new File(getFilesDir(), "229");
        if(file.exists()){
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * 校验登录和会员状态
     * @return true-可以继续操作
     */
    public final boolean checkVipAccess() {
        // 小米、vivo渠道下，按版本配置中的vip_state放行
        if (AppUtils.isChannel("xiaomi") || AppUtils.isChannel("vivo")) {
            // On the "xiaomi" and "vivo" channels, any non-zero vip_state returns true
            // immediately; for example, vip_state 1 on "vivo" skips both the login check and the
            // membership check.
            VersionControlBean versionControlBean = CommonUtils.versionControl;
            if (versionControlBean != null && versionControlBean.getVip_state() != 0) {
                return true;
            }
        }

        // 检查登录状态
        if (!CommonUtils.isWechatLoggedIn()) {
            // When the user is not logged in, the login screen opens and false is returned, so the
            // caller should stop its action.
            startActivity(LoginActivity.class);
            return false;
        }

        // 检查VIP状态
        if (!CommonUtils.isVipActive()) {
            // 根据VIP配置跳转
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
            return false;
        }
        // True only when the channel bypass applies or both the login check and the membership
        // check pass.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back follows the close button's shortcut: a blank document that was never edited
            // closes without saving.
            if(!hasEdited && blankDocument){
                //没有文档不需要保存
                finish();
            }else {
                //保存后自动退出
                webView.evaluateJavascript("javascript:saveFile()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // When the script returns, the saving flag is cleared, the document is
                        // synced with the server, the list screen is notified with editPosition,
                        // and the activity finishes.
                        saving = false;
                        //同步服务器上的文档
                        syncExcel();
                        //通知主页文档发生变化
                        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", editPosition));
                        finish();
                    }
                });
            }
            //屏蔽返回页面事件
            return true;
        }
        // Keys other than Back keep their default handling; Back itself is always consumed, so the
        // activity closes only through finish().
        return super.onKeyDown(keyCode, event);
    }
}
