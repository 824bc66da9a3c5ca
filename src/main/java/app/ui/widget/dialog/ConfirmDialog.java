/*
 * Two-button confirmation dialog built on BaseDialog. onViewCreated binds cancel to dismiss and
 * confirm to the listener's onConfirm. onCreate passes 0.82 to setWidthPercent after the base
 * setup.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.callback.AiCreateDialogListener;

import com.zenlano.wordtools.R;

public class ConfirmDialog extends BaseDialog {
    public TextView cancelButton, confirmButton;
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }
    @Override
    public void onViewCreated(View view) {

        cancelButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        confirmButton = view.findViewById(R.id.dialog_confirm_confirm_button);

        cancelButton.setOnClickListener(view1 -> dismiss());
        confirmButton.setOnClickListener(view12 -> {
            // Confirm never dismisses the dialog itself, and with no listener set the tap does
            // nothing.
            if (listener != null) {
                ((AiCreateDialogListener) listener).onConfirm();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWidthPercent(0.82f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
