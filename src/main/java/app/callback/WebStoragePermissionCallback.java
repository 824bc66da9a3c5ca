package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import c.o.a.b.d_2;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.List;

public class WebStoragePermissionCallback implements d_2 {

    public final WebActivity activity;
    public WebStoragePermissionCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void a(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // The image chooser opens only when all permissions are granted. A denial shows a toast
        // and keeps the page open.
        if (allGranted) {
            WebActivity.openImageChooser(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
        }
    }
}
