package app.callback;

import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

/**
 * The document made from a download record's template arrived (the screen showed loading before
 * asking): handled as DownloadExcelCreateCallback.
 */
public class ExcelCreateCallback extends DownloadExcelCreateCallback {
    public ExcelCreateCallback(DownLoadRecordActivity activity) {
        super(activity);
    }
}
