package app.callback;

import app.ui.widget.dialog.InputDialog;

import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

/**
 * A download record was renamed: the list is loaded again.
 */
public class ExcelNameListener implements InputDialog.ResultCallback {
    private final DownLoadRecordActivity activity;

    public ExcelNameListener(DownLoadRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(MyExcelBean excelBean) {
        activity.loadRecords();
    }
}
