package app.callback;

import android.view.View;

import androidx.annotation.NonNull;

import app.display.ToastUtils;
import c.o.a.b.d_2;

import com.zenlano.wordtools.databinding.ActivityImportBinding;
import com.zenlano.wordtools.ui.activity.ImportActivity;

import java.util.List;

public class ImportPermissionCallback2 implements d_2 {

    private final ImportActivity activity;

    public ImportPermissionCallback2(ImportActivity activity) {
        this.activity = activity;
    }

    /**
     * The footer is hidden whatever the result.
     */
    @Override
    public void a(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        ((ActivityImportBinding) ImportActivity.getBindingFallback(activity)).footerLayout.setVisibility(View.GONE);
        // Files load only when every requested permission is granted. Any denial shows a toast and
        // closes the import screen.
        if (allGranted) {
            activity.loadFiles();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            activity.finish();
        }
    }
}
