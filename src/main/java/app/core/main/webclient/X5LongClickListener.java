package app.core.main.webclient;

import android.view.View;

import com.zenlano.wordtools.x5.X5WebView;

/**
 * Leaves a long press to the page itself (text selection).
 */
public class X5LongClickListener implements View.OnLongClickListener {
    public final X5WebView webView;

    public X5LongClickListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
