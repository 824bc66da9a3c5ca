/*
 * Receives the result of a file download and hands the file to the system print service. If the
 * downloaded file exists, it starts a color print job named after the app, with
 * PdfPrintDocumentAdapter reading from the path given at construction. A download error shows a
 * long toast, and the other events do nothing.
 */
package app.display;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.widget.Toast;

import app.ui.listeners.PdfPrintDocumentAdapter;

import com.zenlano.wordtools.R;

import java.io.File;

import org.xutils.common.Callback;

public class PrintCallback implements Callback.ProgressCallback<File> {

    public final Context context;
    public final String filePath;

    public PrintCallback(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(File result) {

        // A missing file ends silently, with no print job and no toast.
        if (result.exists()) {
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            PrintAttributes.Builder printBuilder = new PrintAttributes.Builder();
            printBuilder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);

            printManager.print(context.getString(R.string.app_name), new PdfPrintDocumentAdapter(context, filePath), printBuilder.build());
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

        // The toast reports an unknown error and asks the user to retry later.
        ToastUtils.showToast("未知错误，请稍后重试", Toast.LENGTH_LONG);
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
