/*
 * Dialog with an exit button and a cancel button. Exit dismisses first and then calls the
 * ExitListener; cancel only dismisses.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlano.wordtools.R;

public class ExitDialog extends BaseDialog {
    public TextView exitButton, cancelButton;
    public ExitListener listener;

    public ExitDialog(Context context) {
        super(context);
    }
    @Override
    public void onViewCreated(View view) {
        // Exit is bound to the view with id dialog_confirm_cancel_button and cancel to
        // dialog_confirm_confirm_button, so the dialog_exit layout decides which on-screen button
        // exits.
        exitButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        cancelButton = view.findViewById(R.id.dialog_confirm_confirm_button);

        exitButton.setOnClickListener(view1 -> {
            dismiss();
            if (listener != null) {
                listener.exit();
            }
        });

        cancelButton.setOnClickListener(view12 -> {
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWidthPercent(0.82f);
    }

    /**
     * Sets the same field as direct assignment; with it null, the exit button only dismisses.
     */
    public void setOnExitListener(ExitListener listener) {
        this.listener = listener;
    }

    public interface ExitListener {
        void exit();
    }
}
