/*
 * A timer task that, on each run, asks ApiClient2 for the file info of the excel at the activity's
 * editPosition. It passes the reply to SaveResultCallback, which stops the timer once the save is
 * reported done.
 */
package app.callback;

import app.net.ApiClient2;

import com.zenlano.wordtools.ui.activity.MyWordActivity;

import java.util.TimerTask;

public class SaveStatusTimerTask extends TimerTask {
    private final MyWordActivity activity;

    public SaveStatusTimerTask(MyWordActivity myWordActivity) {
        this.activity = myWordActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        MyWordActivity myWordActivity = this.activity;
        // The request is skipped when the list is null or editPosition is past its end.
        if (myWordActivity.displayedExcels != null && myWordActivity.editPosition < this.activity.displayedExcels.size()) {
            MyWordActivity myWordActivity2 = this.activity;
            ApiClient2.getInstance().getFileInfo(this.activity.displayedExcels.get(this.activity.editPosition).getUnique_id(), new SaveResultCallback(myWordActivity2));
        }
    }
}
