/*
 * Explanation hook for a PermissionX request on the import screen. When the library asks for a
 * reason, it shows the library's reason dialog for those permissions, with a message that import
 * needs file access and two button labels: go to settings and cancel.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import com.zenlano.wordtools.ui.activity.ImportActivity;

import java.util.List;

public class ImportPermissionRationale implements ExplainReasonCallback {

    public ImportPermissionRationale(ImportActivity activity) {
    }

    @Override
    public void onExplainReason(@NonNull ExplainScope permissionRequest, @NonNull List<String> permissions) {
        permissionRequest.showRequestReasonDialog(permissions,
                "导入功能需要文件访问权限",
                "去设置",
                "取消"
        );
    }
}
