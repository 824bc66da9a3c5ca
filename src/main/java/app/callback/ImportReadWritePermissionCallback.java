/*
 * Result handler for the import screen's permission request. It hides the footer whatever the
 * outcome, then loads the file list if every permission was granted; otherwise it shows a denial
 * toast and closes the activity.
 */
package app.callback;

import android.view.View;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import com.zenlano.wordtools.databinding.ActivityImportBinding;
import com.zenlano.wordtools.ui.activity.ImportActivity;

import java.util.List;

public class ImportReadWritePermissionCallback implements RequestCallback {

    private final ImportActivity activity;

    public ImportReadWritePermissionCallback(ImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // Hidden before the branch, so the footer is gone on both paths.
        activity.binding.footerLayout.setVisibility(View.GONE);
        if (allGranted) {
            activity.loadFiles();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
