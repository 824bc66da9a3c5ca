package app.office.core.ui.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

/**
 * Runs after the page's saveFile() for "download": once the login and VIP check passes, it syncs
 * the document and marks the export as pending; the confirmed save then saves it locally.
 */
public class WebDownloadCallback implements ValueCallback<String> {
    public final WebActivity activity;

    public WebDownloadCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        if (activity.checkVipAccess()) {
            activity.saving = false;
            activity.syncExcel();
            activity.pendingExport = true;
            activity.showLoadingDialog();
        }
    }
}
