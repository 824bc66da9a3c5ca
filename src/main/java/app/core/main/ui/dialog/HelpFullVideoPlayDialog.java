package app.core.main.ui.dialog;

import android.content.Context;
import android.view.View;

import app.ui.widget.dialog.BaseDialog;

import com.zenlano.wordtools.R;

/**
 * Help opened by the help button of the X5 web screen; its close button dismisses it.
 */
public class HelpFullVideoPlayDialog extends BaseDialog {

    public HelpFullVideoPlayDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help_video;
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dismiss());
    }
}
