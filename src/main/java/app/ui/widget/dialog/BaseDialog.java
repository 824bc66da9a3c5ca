package app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenlano.wordtools.R;

/**
 * Base of the app's dialogs: onCreate inflates getLayoutId() as the content and hands the root to
 * onViewCreated. The transparent theme lets the layout's own background show.
 */
public abstract class BaseDialog extends Dialog {
    public final Context context;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTransparent);
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void onViewCreated(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        onViewCreated(view);
    }

    /**
     * Sets the window width to the given share of the screen width (0.82f = 82%).
     */
    public void setWidthPercent(double percent) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
