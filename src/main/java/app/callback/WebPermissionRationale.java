package app.callback;

import androidx.annotation.NonNull;

import c.o.a.b.a;
import c.o.a.d.c_2;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.List;

/**
 * Passes the denied permissions back to request.a with the file-access message and button labels.
 * The activity argument is unused.
 */
public class WebPermissionRationale implements a {

    public WebPermissionRationale(WebActivity activity){

    }

    @Override
    public void a(@NonNull c_2 request, @NonNull List<String> deniedList) {
        request.a(deniedList,"导入功能需要文件访问权限","去设置","取消");
    }
}
