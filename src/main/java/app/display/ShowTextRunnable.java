/*
 * Builds and shows a toast around a given custom view on whatever thread runs it, writing the text
 * into the TextView with the given id and applying the position and background kept in ToastUtils.
 */
package app.display;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlano.wordtools.MyApplication;

/**
 * <p>描述：一个Runnable对象
 */
public class ShowTextRunnable implements Runnable {

    public final View view;
    public final int textId;
    public final CharSequence text;
    public final int duration;

    public ShowTextRunnable(View view, int textId, CharSequence text, int duration) {
        this.view = view;
        this.textId = textId;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils.cancel();
        // Kept in the shared ToastUtils.toast so the next toast, from here or from ToastUtils,
        // cancels this one first.
        ToastUtils.toast = new Toast(MyApplication.getContext());
        ToastUtils.toast.setView(view);
        // textId must name a TextView inside view, or setText throws a NullPointerException.
        TextView tv = ToastUtils.toast.getView().findViewById(textId);
        tv.setText(text);
        ToastUtils.toast.setDuration(duration);
        if (ToastUtils.gravity != -1 || ToastUtils.xOffset != -1 || ToastUtils.yOffset != -1) {
            ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        }
        ToastUtils.applyBackground();
        ToastUtils.show();
    }
}
