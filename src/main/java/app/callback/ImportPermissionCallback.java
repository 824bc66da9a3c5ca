/*
 * Receives the permission result for the import screen. The footer is hidden in every case. If
 * every needed permission is granted, files load; otherwise a toast is shown and the screen
 * closes.
 */
package app.callback;

import android.view.View;

import androidx.annotation.NonNull;

import app.display.ToastUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.databinding.ActivityImportBinding;
import com.zenlano.wordtools.ui.activity.ImportActivity;

import java.util.List;

public class ImportPermissionCallback implements RequestCallback {
    public final ImportActivity activity;

    public ImportPermissionCallback(ImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allNecessaryPermissionsGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
        // Hidden before branching, so the footer also disappears when the screen is about to
        // finish.
        activity.binding.footerLayout.setVisibility(View.GONE);
        if (allNecessaryPermissionsGranted) {
            activity.loadFiles();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
