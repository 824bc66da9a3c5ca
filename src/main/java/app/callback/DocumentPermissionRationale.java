package app.callback;

import androidx.annotation.NonNull;

import c.o.a.b.a;
import c.o.a.d.c_2;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

import java.util.List;

/**
 * Rationale handler that passes the denied permissions back to request.a with a message and two
 * button labels. The activity argument is unused.
 */
public class DocumentPermissionRationale implements a {

    public DocumentPermissionRationale(DocumentCenterDetailsActivity activity){

    }

    @Override
    public void a(@NonNull c_2 request, @NonNull List<String> deniedList) {
        request.a(deniedList,"导入功能需要文件访问权限","去设置","取消");
    }
}
