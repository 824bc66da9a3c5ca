package app.callback;

import androidx.annotation.NonNull;

import c.o.a.b.a;
import c.o.a.d.c_2;

import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

import java.util.List;

/**
 * Rationale handler that passes the denied permissions to request.a with a file-access message and
 * two button labels. The activity argument is unused.
 */
public class TemplateDetailsPermissionRationale implements a {

    public TemplateDetailsPermissionRationale(TemplateDetailsActivity activity){

    }

    @Override
    public void a(@NonNull c_2 request, @NonNull List<String> deniedList) {
        request.a(deniedList,"导入功能需要文件访问权限","去设置","取消");
    }
}
