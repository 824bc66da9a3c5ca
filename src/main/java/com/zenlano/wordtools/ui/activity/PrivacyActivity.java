/*
 * Shows a web page inside the app under a title bar, using the title and url extras from the
 * starting intent. initPresenter reads the extras. initView then builds a WebView in code, adds it
 * to the container, attaches the two client fields and loads the url. The clients keep http, https
 * and file links in the view, send other schemes to the system and turn page alerts into native
 * dialogs. onDestroy detaches and destroys the WebView.
 */
package com.zenlano.wordtools.ui.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.display.StatusBarHelper;
import app.ui.widget.dialog.PrivacyDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityPrivacyBinding;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    /**
     * title starts empty, but getStringExtra returns null when the extra is missing, so it may be
     * null after initPresenter; url stays null without its extra.
     */
    public String title = "";
    public String url;
    public WebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initPresenter () {
        StatusBarHelper.setTranslucentStatusBar(PrivacyActivity.this,R.color.main_background,true);
        StatusBarHelper.applyStatusBarStyle(this);
        Intent intent = getIntent();

        if (null != intent) {
            title = intent.getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
    }

    @Override
    public void initView () {
        binding.primaryText.setText(title);

        // The translucent window format is set before the WebView is created and added.
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // The WebView is created in code rather than in the layout, and onDestroy removes it from
        // the container before destroying it.
        webView = new WebView(this);
        binding.container.addView(webView);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 设置可以被显示的屏幕控制
        webSettings.setDisplayZoomControls(false);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 关闭DOM存储
        webSettings.setDomStorageEnabled(false);
        // 允许定位
        webSettings.setGeolocationEnabled(true);
        getExternalCacheDir().getPath();

        // Nothing is loaded for a null or empty url, leaving a blank page under the title.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        //返回
        binding.image.setOnClickListener(v -> finish());
        //弹窗
        binding.secondaryText.setOnClickListener(v -> showPrivacyDialog());
    }

    public final void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(PrivacyActivity.this);
        privacyDialog.show();
    }

    /**
     * WebViewClient主要从网页加载/通知层面帮助WebView处理各种通知、请求等事件的监听。
     */
    public WebViewClient webViewClient = new WebViewClient() {
        // Links with a scheme other than http, https or file open in another app through
        // ACTION_VIEW; if no app can handle one, the error is logged and the link dropped.
        // Returning true in both paths stops the WebView from loading the link itself. A url with
        // no scheme falls through to loadUrl.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null && !"http".equalsIgnoreCase(scheme)
                    && !"https".equalsIgnoreCase(scheme) && !"file".equalsIgnoreCase(scheme)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.w("PrivacyActivity", "No app to handle " + scheme + " link", e);
                }
                return true;
            }
            // 重定向
            view.loadUrl(url);
            return true;
        }
    };
    /**
     * WebChromeClient则从更宽泛的角色， 比如说从Js消息、浏览器/窗口/进度等等对WebView的行为进行监听/响应。
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        // Shows the page's alert text in a dialog that cannot be cancelled, and confirms the
        // JsResult at once, so the script goes on without waiting for the button; returning true
        // suppresses the default alert.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 当获取网页标题
            Log.i("ansen", "网页标题:" + title);
        }
    };


    @Override
    public void onDestroy() {
        // The WebView is detached from the container before destroy and the field cleared; the
        // null check covers an activity destroyed before initView created it.
        if (webView != null) {
            binding.container.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
