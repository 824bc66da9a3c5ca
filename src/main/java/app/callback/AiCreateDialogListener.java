/*
 * Confirm-dialog listener tied to one list position: on confirm it passes the activity and that
 * position to applyDefaultValues, then dismisses the activity's dialog.
 */
package app.callback;

import app.ui.widget.dialog.ConfirmDialog;

import com.zenlano.wordtools.ui.activity.AiCreateActivity;

/**
 * AI 创作页确认对话框回调：按所选位置处理后关闭对话框。
 */
public class AiCreateDialogListener implements ConfirmDialog.ConfirmListener {
    private final AiCreateActivity activity;
    private final int position;

    public AiCreateDialogListener(AiCreateActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The position is fixed at construction, so each dialog needs its own listener instance.
        AiCreateActivity.applyDefaultValues(activity, position);
        activity.dialog.dismiss();
    }
}
