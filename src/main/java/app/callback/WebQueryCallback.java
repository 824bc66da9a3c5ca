package app.callback;

import com.zenlano.wordtools.ui.activity.WebActivity;

/**
 * Handles each file/info answer of the save poll (WebRefreshTask): the same handling as its twin
 * WebSaveResponseCallback, which stops the poll once save_success is "true" and runs the pending action.
 */
public class WebQueryCallback extends WebSaveResponseCallback {
    public WebQueryCallback(WebActivity activity) { super(activity); }
}
