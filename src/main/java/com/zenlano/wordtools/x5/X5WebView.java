/*
 * WebView on the Tencent X5 SDK that, when built from XML, turns on JavaScript, DOM storage, file
 * access and geolocation, extends the user agent, and installs client, chrome, download and
 * long-click handlers that each receive this view. Hosting activities forward back-key presses to
 * onKeyDown and results to handleActivityResult, which answers a pending uploadMessage callback.
 * The one-argument constructor skips all of this setup.
 */
package com.zenlano.wordtools.x5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import app.core.main.webclient.X5DownloadListener;
import app.core.main.webclient.X5LongClickListener;
import app.core.main.webclient.X5WebChromeClient;
import app.core.main.webclient.X5WebViewClient;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    public static final String TAG = X5WebView.class.getSimpleName();

    public static String getTAG() {
        return TAG;
    }

    public ValueCallback<Uri> uploadMessage;

    public WebViewLoadListener loadListener;
    public ProgressBar progressBar;
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings webSetting = this.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Keeps the SDK's default user agent and appends a suffix token to it.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " guesssong");
        this.setWebViewClient(new X5WebViewClient(this));
        this.setWebChromeClient(new X5WebChromeClient(this));
        //设置下载监听
        this.setDownloadListener(new X5DownloadListener(this));
        // The long-click listener goes on the view returned by getView() rather than on this
        // object.
        this.getView().setOnLongClickListener(new X5LongClickListener(this));
    }

    public interface WebViewLoadListener {

    }


    public X5WebView(Context arg0) {
        super(arg0);
    }

    public void setWebViewonLoadListener(WebViewLoadListener listener) {
        this.loadListener = listener;
    }



    /**
     * Time in ms of the last back press that went back; it starts at 0, so the first press always
     * passes the 500 ms check.
     */
    public long lastBackTime;

    // Back key goes back in page history, ignoring presses within 500 ms of the last one
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=1000 goes back and records 1000; a press at t=1300 returns
            // false and falls through to the activity, while one at t=1600 goes back again.
            if (System.currentTimeMillis() - lastBackTime > 500 && canGoBack()) {
                goBack();
                lastBackTime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /**
     * Request code 0 passes the returned Uri, or null when no data came back, to uploadMessage and
     * then clears it, so each callback is answered at most once. A cancelled result also answers
     * null. Request code 1 reads the path without keeping it.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (uploadMessage != null) {
                        Uri uri = null;
                        if (data != null && resultCode == Activity.RESULT_OK) {
                            uri = data.getData();
                        }
                        uploadMessage.onReceiveValue(uri);
                        uploadMessage = null;
                    }
                    break;
                case 1:
                    if (data != null && data.getData() != null) {
                        data.getData().getPath();
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

}
