/*
 * Runs when a WebView script evaluation returns. If checkVipAccess passes, it clears saving, syncs
 * the excel, sets pendingShare and shows the loading dialog; otherwise it does nothing. Unlike the
 * fetch variants, it leaves pendingFetch unchanged.
 */
package app.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

public class WebShareCheckCallback implements ValueCallback {
    private final WebActivity activity;

    public WebShareCheckCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        String str = (String) obj;
        if (this.activity.checkVipAccess()) {
            this.activity.saving = false;
            this.activity.syncExcel();
            this.activity.pendingShare = true;
            this.activity.showLoadingDialog();
        }
    }
}
