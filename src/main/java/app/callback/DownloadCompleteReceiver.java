/*
 * Receiver for the system DownloadManager completion broadcast. It looks up the finished download
 * through the activity's downloadManager. If the status is successful, it starts an install intent
 * for the downloaded package; any other status shows a failure toast.
 */
package app.callback;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.display.ToastUtils;

import com.zenlano.wordtools.ui.activity.DownloadAppActivity;

/**
 * 系统 DownloadManager 通知：下载完成时拉起安装包。
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    private final DownloadAppActivity activity;

    public DownloadCompleteReceiver(DownloadAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long receivedID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // -1 is the default returned when the broadcast carries no download ID, so such intents
        // are dropped.
        if (receivedID == -1) return;

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(receivedID);

        Cursor cursor = activity.downloadManager.query(query);
        // An ID that is not in the download table gives an empty cursor, and nothing is done.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                Uri downloadUri = activity.downloadManager.getUriForDownloadedFile(receivedID);

                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(downloadUri, "application/vnd.android.package-archive");
                // NEW_TASK is required because the intent is started from the Application context
                // rather than an activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the installer read the content URI of the downloaded file.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.getApplication().startActivity(install);

            } else {
                ToastUtils.showToast("下载失败", 1);
            }
        }
        // Reached whether or not a row was found, so the cursor is closed on both paths.
        cursor.close();
    }
}
