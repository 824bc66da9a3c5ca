/*
 * Full-screen activity that shows either a URL or raw HTML from intent extras in an X5WebView
 * below a title bar with back and help buttons. initPresenter makes the window draw behind a
 * transparent status bar with dark icons; initView reads the extras, sets up the header and loads
 * content. The go_back extra decides whether the back key first steps through web history.
 */
package com.zenlano.wordtools.x5;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.main.ui.dialog.HelpFullVideoPlayDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityX5webviewBinding;

public class X5WebViewActivity extends BaseActivity<ActivityX5webviewBinding> {
    /**
     * Intent extra key names; initView reads "title", "url", "data" and "go_back" using the same
     * literal strings.
     */
    public static final String DATA = "data";
    public static final String FULLSCREEN = "full_screen";
    public static final String GO_BACK = "go_back";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public String title;

    public String url;
    public String data;
    public boolean goBack = true;

    public final void showDialog() {
        HelpFullVideoPlayDialog dialog = new HelpFullVideoPlayDialog(this);
        dialog.show();

    }

    @Override
    public void initPresenter() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // This call overwrites the earlier flags, so the final set is light status bar plus layout
        // fullscreen, without LAYOUT_STABLE.
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            data = intent.getStringExtra("data");
            goBack = intent.getBooleanExtra("go_back", true);
        }

        binding.titleView.setText(title);
        // The help button is hidden only when the title equals the x5_no_help_title string; a null
        // title leaves it shown.
        if (TextUtils.equals(getString(R.string.x5_no_help_title), title)) {
            binding.helpButton.setVisibility(View.GONE);
        } else {
            binding.helpButton.setVisibility(View.VISIBLE);
        }

        binding.helpButton.setOnClickListener(v -> {
            showDialog();
        });

        binding.backButton.setOnClickListener(v -> {
            finish();
        });
        getWindow().setFormat(PixelFormat.TRANSPARENT);//设置Activity背景透明
        // Prefix "http://" when the URL has no scheme
        if (!TextUtils.isEmpty(url)) {
            String lowerCase = url.toLowerCase();
            url = (lowerCase.matches("^[a-z][a-z0-9+.-]*://.*") ? "" : "http://") + url;
            binding.webView.loadUrl(url);
        } else {
            // HTML in data is used only when url is empty, and it loads with a null base URL, so
            // relative links have no base.
            if (!TextUtils.isEmpty(data)) {
                binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        }
        // The progress bar and listener are attached only after loading has started.
        binding.webView.progressBar = binding.progressBar;
        binding.webView.setWebViewonLoadListener(new X5WebView.WebViewLoadListener() {
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5webview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.webView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When goBack is false, back skips web history and goes straight to the superclass
        // handling.
        if (goBack && binding.webView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
