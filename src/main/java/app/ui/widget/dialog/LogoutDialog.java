/*
 * Logout confirmation dialog. Cancel only dismisses. Logout calls CommonUtils.saveUser(null,
 * false), posts an EVENT_LOGIN_OUT message on the default EventBus, then either hands off to the
 * listener or dismisses.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.CommonUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LogoutDialog extends BaseDialog {
    public TextView cancelButton, logoutButton;
    public LogoutListener listener;

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View view) {

        cancelButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        logoutButton = view.findViewById(R.id.dialog_confirm_confirm_button);

        cancelButton.setOnClickListener(view1 -> dismiss());

        logoutButton.setOnClickListener(view12 -> {
            // saveUser runs and the event is posted before the listener, so the listener always
            // runs after both, and they happen even when no listener is set.
            CommonUtils.saveUser(null, false);

            //发送一个eventbus给哪里都能接收到的接口
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_LOGIN_OUT", null));
            // With a listener set, dismissing is left to it.
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout;
    }
    public interface LogoutListener {
        void onConfirm();
    }
}
