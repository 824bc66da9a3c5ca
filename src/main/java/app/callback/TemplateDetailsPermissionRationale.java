package app.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import java.util.List;

/**
 * Rationale handler that passes the denied permissions to request.showRequestReasonDialog with a file-access message and
 * two button labels. The activity argument is unused.
 */
public class TemplateDetailsPermissionRationale implements ExplainReasonCallback {

    public TemplateDetailsPermissionRationale(TemplateDetailsActivity activity){

    }

    @Override
    public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
        request.showRequestReasonDialog(deniedList,"导入功能需要文件访问权限","去设置","取消");
    }
}
