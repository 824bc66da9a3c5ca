/*
 * Receives the PermissionX result for the template-details screen and either starts the template
 * download through TemplateDetailsActivity.downloadTemplate or leaves the screen.
 */
package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import java.util.List;

/**
 * Permission result for the template-details screen. The download starts only when allGranted is true.
 */
public class TemplatePermissionCallback implements RequestCallback {
    private final TemplateDetailsActivity activity;

    public TemplatePermissionCallback(TemplateDetailsActivity templateDetailsActivity) {
        this.activity = templateDetailsActivity;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            TemplateDetailsActivity.downloadTemplate(this.activity);
            return;
        }
        // A partial grant counts as a denial: if any permission is in deniedList, the screen shows
        // a toast and finishes, and no download is attempted.
        ToastUtils.showToast("权限被拒绝", 1);
        this.activity.finish();
    }
}
