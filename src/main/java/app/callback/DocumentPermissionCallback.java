/*
 * Result handler for a permission request on the document details screen. When every requested
 * permission is granted it starts the template download; otherwise it shows a permission-denied
 * toast and closes the activity.
 */
package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import java.util.List;

public class DocumentPermissionCallback implements RequestCallback {

    private final DocumentCenterDetailsActivity activity;
    public DocumentPermissionCallback(DocumentCenterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // A partial grant counts as a refusal, because only allGranted is checked.
        if (allGranted) {
            DocumentCenterDetailsActivity.downloadTemplate(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
