/*
 * Plain Dialog with a progress spinner and an optional message, fully set up in its constructor.
 * It inflates dialog_loading, swaps the spinner drawable on newer APIs and sets the cancel rules,
 * all before setContentView. setMessage later switches the message between shown and hidden.
 */
package app.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlano.wordtools.R;

public class LoadingDialog extends Dialog {
    public TextView messageView;
    public ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialogTransparent);
        // The owner activity is recorded only when the context is an Activity; any other context
        // leaves it unset.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // 初始化
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        messageView = view.findViewById(R.id.tv_message);
        progressBar = (ProgressBar) view.findViewById(R.id.loading);
        // Android API 22以上替换ProgressBar的加载图
        if (Build.VERSION.SDK_INT > 22) {
            Resources resources = getContext().getApplicationContext().getResources();
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = resources.getDrawable(R.drawable.dialog_loading_progress);
            progressBar.setIndeterminateDrawable(drawable);
        }
        // Taps outside do not close the dialog, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(view);
    }

    public void setMessage(String message) {
        // Null or empty hides the message. A later non-empty call sets the text and makes it
        // visible again.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }
}
