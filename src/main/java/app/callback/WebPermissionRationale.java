package app.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.List;

/**
 * Passes the denied permissions back to request.showRequestReasonDialog with the file-access message and button labels.
 * The activity argument is unused.
 */
public class WebPermissionRationale implements ExplainReasonCallback {

    public WebPermissionRationale(WebActivity activity){

    }

    @Override
    public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
        request.showRequestReasonDialog(deniedList,"导入功能需要文件访问权限","去设置","取消");
    }
}
