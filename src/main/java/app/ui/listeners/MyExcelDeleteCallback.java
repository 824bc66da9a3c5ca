/*
 * After a delete succeeds, removes the row at the adapter's selectedPosition and notifies
 * deleteListener.
 */
package app.ui.listeners;

import app.ui.widget.dialog.DataLoader;

import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;

public class MyExcelDeleteCallback implements DataLoader.LoadListener {
    public final MyExcelAdapter adapter;

    public MyExcelDeleteCallback(MyExcelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success() {
        // The bound check skips removal if the list has shrunk to selectedPosition or below. The
        // listener still fires either way.
        if (this.adapter.selectedPosition < this.adapter.getData().size()) {
            this.adapter.remove(this.adapter.selectedPosition);
        }
        if (this.adapter.deleteListener != null) {
            this.adapter.deleteListener.delete();
        }
    }
}
