package app.callback;

import app.ui.widget.dialog.DataLoader;

import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

/**
 * A download record was deleted: the list is loaded again.
 */
public class DownloadRecordLoadListener implements DataLoader.LoadListener {
    private final DownLoadRecordActivity activity;

    public DownloadRecordLoadListener(DownLoadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.loadRecords();
    }
}
