package app.wordtools.core.widget.dialog;

import android.content.Context;
import android.view.View;

import app.ui.widget.dialog.BaseDialog;

import com.zenlano.wordtools.R;

/**
 * Told to a non-VIP user of the home screen whose one free generation is used up; its button
 * closes it.
 */
public class FreeTimesDialog extends BaseDialog {

    public FreeTimesDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_times;
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.dialog_confirm_confirm_button).setOnClickListener(v -> dismiss());
    }
}
