package app.callback;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import c.o.a.b.d_2;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import java.util.List;

public class TemplateDetailsPermissionCallback implements d_2 {

    public final TemplateDetailsActivity activity;
    public TemplateDetailsPermissionCallback(TemplateDetailsActivity activity) { this.activity = activity; }

    @Override
    public void a(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // Template download needs all permissions. Any denial shows a toast and closes the details
        // screen.
        if (allGranted) {
            TemplateDetailsActivity.downloadTemplate(activity);
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
