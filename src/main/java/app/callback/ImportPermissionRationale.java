package app.callback;

import androidx.annotation.NonNull;

import c.o.a.b.a;
import c.o.a.d.c_2;

import com.zenlano.wordtools.ui.activity.ImportActivity;

import java.util.List;

public class ImportPermissionRationale implements a {

    public ImportPermissionRationale(ImportActivity activity) {
    }

    @Override
    public void a(@NonNull c_2 permissionRequest, @NonNull List<String> permissions) {
        // Shows why file access is needed, with a button that goes to settings and a cancel
        // button.
        permissionRequest.a(permissions,
                "导入功能需要文件访问权限",
                "去设置",
                "取消"
        );
    }
}
