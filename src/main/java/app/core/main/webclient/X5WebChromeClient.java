package app.core.main.webclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zenlano.wordtools.x5.X5WebView;

/**
 * Shows the load progress in the web view's progressBar and lets a page pick a file: the choice
 * comes back through X5WebView.handleActivityResult (request code 0) to uploadMessage.
 */
public class X5WebChromeClient extends WebChromeClient {
    public final X5WebView webView;

    public X5WebChromeClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (webView.progressBar != null) {
            webView.progressBar.setProgress(progress);
            webView.progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        webView.uploadMessage = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        ((Activity) webView.getContext()).startActivityForResult(Intent.createChooser(intent, null), 0);
    }
}
