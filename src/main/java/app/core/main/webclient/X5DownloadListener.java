package app.core.main.webclient;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;
import com.zenlano.wordtools.x5.X5WebView;

/**
 * Hands a download link of the page to the system (browser / download app).
 */
public class X5DownloadListener implements DownloadListener {
    public final X5WebView webView;

    public X5DownloadListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
