/*
 * Runs when a WebView script evaluation returns, ignoring the returned string. If checkVipAccess
 * passes, it clears saving, runs syncExcel and sets both pendingFetch and pendingAction before
 * showing the loading dialog; otherwise it does nothing.
 */
package app.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

public class WebLoginCheckCallback implements ValueCallback {
    private final WebActivity activity;

    public WebLoginCheckCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        String str = (String) obj;
        if (this.activity.checkVipAccess()) {
            this.activity.saving = false;
            this.activity.syncExcel();
            this.activity.pendingFetch = true;
            this.activity.pendingAction = true;
            this.activity.showLoadingDialog();
        }
    }
}
