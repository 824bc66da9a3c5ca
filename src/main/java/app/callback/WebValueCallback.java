/*
 * Receives a value from the web view and treats it as the signal to save. It shows the loading
 * dialog, marks the screen to finish after saving, starts syncExcel and closes the popup; the
 * value must be a String.
 */
package app.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

public class WebValueCallback implements ValueCallback {

    private final WebActivity activity;

    public WebValueCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(Object value) {
        String htmlContent = (String) value;
        activity.showLoadingDialog();
        activity.saving = false;
        activity.finishAfterSave = true;
        activity.syncExcel();
        activity.popupWindow.dismiss();
    }
}
