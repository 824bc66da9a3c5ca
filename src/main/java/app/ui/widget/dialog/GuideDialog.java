package app.ui.widget.dialog;

import android.content.Context;
import android.view.View;

import com.zenlano.wordtools.R;

/**
 * Guide opened by the first cell of the review-mode home's hot templates: how to use a template
 * (tap one, preview it, then edit). Its close button dismisses it.
 */
public class GuideDialog extends BaseDialog {

    public GuideDialog(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide;
    }
}
