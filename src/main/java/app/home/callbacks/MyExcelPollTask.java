package app.home.callbacks;

import app.net.ApiClient2;

import com.zenlano.wordtools.ui.fragment.MyFragment;

import java.util.TimerTask;

public class MyExcelPollTask extends TimerTask {
    public final MyFragment fragment;

    public MyExcelPollTask(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs on the timer thread. The tick is skipped when the list is missing or the selected
        // index is outside it.
        if (fragment.currentList == null || fragment.selectedPosition < 0 || fragment.selectedPosition >= fragment.currentList.size()) {
            return;
        }
        String uniqueId = fragment.currentList.get(fragment.selectedPosition).getUnique_id();
        // Ask whether the edited sheet has been saved yet
        ApiClient2.getInstance().getFileInfo(uniqueId, new MyExcelSaveCallback(fragment));
    }
}
