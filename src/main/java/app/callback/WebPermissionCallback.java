package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import c.o.a.b.d_2;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.List;

public class WebPermissionCallback implements d_2 {

    public final WebActivity activity;
    public WebPermissionCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void a(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // The image chooser opens only when all permissions are granted. On denial a toast shows
        // and the page stays open.
        if (allGranted) {
            WebActivity.openImageChooser(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
        }
    }
}
