/*
 * Result handler for a storage permission request on the document details screen. A full grant
 * starts the template download through the activity's static downloadTemplate. Any denial shows a
 * toast and finishes the activity.
 */
package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import java.util.List;

public class DocumentReadWritePermissionCallback implements RequestCallback {

    public final DocumentCenterDetailsActivity activity;
    public DocumentReadWritePermissionCallback(DocumentCenterDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            DocumentCenterDetailsActivity.downloadTemplate(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            // Finishing means a denied request leaves the screen rather than keeping it open
            // without the download.
            activity.finish();
        }
    }
}
