/*
 * Runs when a WebView script evaluation returns, without reading the returned value. It runs
 * syncExcel, clears the saving flag and posts EVENT_UPDATE_MY_EXCEL with the activity's
 * editPosition as the event payload.
 */
package app.callback;

import android.webkit.ValueCallback;

import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

public class WebSaveResultCallback implements ValueCallback {
    private final WebActivity activity;

    public WebSaveResultCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        String str = (String) obj;
        this.activity.syncExcel();
        this.activity.saving = false;
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", this.activity.editPosition));
    }
}
