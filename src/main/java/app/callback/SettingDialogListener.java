/*
 * Logout dialog listener that, on confirm, dismisses the dialog it was given and then finishes the
 * settings activity.
 */
package app.callback;

import app.ui.widget.dialog.LogoutDialog;

import com.zenlano.wordtools.ui.activity.SettingActivity;

/**
 * 设置页对话框回调：确认后关闭对话框并结束当前页面。
 */
public class SettingDialogListener implements LogoutDialog.LogoutListener {
    private final SettingActivity activity;
    private final LogoutDialog dialog;

    public SettingDialogListener(SettingActivity activity, LogoutDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before finish, while its activity is still alive.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
