/*
 * Result handler for a permission request in WebActivity. A full grant opens the image chooser.
 * Any denial shows a toast and, unlike the document screens, keeps the page open.
 */
package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.List;

public class WebPermissionCallback implements RequestCallback {

    public final WebActivity activity;
    public WebPermissionCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            activity.openImageChooser();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
        }
    }
}
