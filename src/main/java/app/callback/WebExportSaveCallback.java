/*
 * Receives a WebView JavaScript result and ignores the value. Only if checkVipAccess passes does
 * it clear saving, call syncExcel, set pendingExport and show loading.
 */
package app.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

public class WebExportSaveCallback implements ValueCallback<String> {
    public final WebActivity activity;

    public WebExportSaveCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onReceiveValue(String value) {
        if (this.activity.checkVipAccess()) {
            this.activity.saving = false;
            this.activity.syncExcel();
            this.activity.pendingExport = true;
            this.activity.showLoadingDialog();
        }
    }
}
