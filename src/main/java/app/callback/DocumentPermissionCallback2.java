package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import c.o.a.b.d_2;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import java.util.List;

public class DocumentPermissionCallback2 implements d_2 {

    public final DocumentCenterDetailsActivity activity;
    public DocumentPermissionCallback2(DocumentCenterDetailsActivity activity) { this.activity = activity; }

    @Override
    public void a(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // The template is downloaded only when every permission is granted. Any denial shows a
        // toast and closes the activity.
        if (allGranted) {
            DocumentCenterDetailsActivity.downloadTemplate(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
