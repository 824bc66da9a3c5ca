/*
 * Once a file download completes, sends the file to one fixed app through an ACTION_SEND intent
 * with the given MIME type. Errors show a long toast saying that sharing failed; the other
 * progress events are ignored.
 */
package app.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import org.xutils.common.Callback;

public class QqShareCallback implements Callback.ProgressCallback<File> {

    public final String mimeType;
    public final Context context;

    public QqShareCallback(Context context, String mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    @Override
    public void onSuccess(File result) {

        if (result.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", result);
                context.grantUriPermission("com.tencent.mobileqq", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(result);
            }
            // NEW_TASK is needed because the context may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType(mimeType);
            intent.setPackage("com.tencent.mobileqq");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

        ToastUtils.showToast("分享失败，请稍后重试", Toast.LENGTH_LONG);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }
}
