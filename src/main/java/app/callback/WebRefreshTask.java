/*
 * Timer task that requests the web screen's file info by its unique id and passes the reply to
 * WebQueryCallback. excelBean must be set before the task runs.
 */
package app.callback;

import app.net.ApiClient2;

import com.zenlano.wordtools.ui.activity.WebActivity;

import java.util.TimerTask;

public class WebRefreshTask extends TimerTask {

    private final WebActivity activity;

    public WebRefreshTask(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient2.getInstance().getFileInfo(activity.excelBean.getUnique_id(), new WebQueryCallback(activity));
    }
}
