/*
 * Replaces the selected row with the bean returned by the input dialog, refreshes that row and
 * calls deleteListener.onCancel.
 */
package app.ui.listeners;

import app.ui.widget.dialog.InputDialog;

import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;

public class MyExcelUpdateCallback implements InputDialog.ResultCallback {
    public final MyExcelAdapter adapter;

    public MyExcelUpdateCallback(MyExcelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(MyExcelBean bean) {
        int i = this.adapter.selectedPosition;
        // selectedPosition must be a valid index or set throws. The list size does not change, so
        // only that one item is redrawn.
        this.adapter.getData().set(i, bean);
        this.adapter.notifyItemChanged(i + 0);
        if (this.adapter.deleteListener != null) {
            this.adapter.deleteListener.onCancel();
        }
    }
}
