/*
 * Shows a toast whose whole content is a ready-made view, using the position and background
 * settings kept in ToastUtils and replacing any toast currently held there.
 */
package app.display;

import android.view.View;
import android.widget.Toast;

import com.zenlano.wordtools.MyApplication;

/**
 * <p>描述：一个通用的Runnable对象
 */
public class ShowToastRunnable implements Runnable {

    public final View view;
    public final int duration;

    public ShowToastRunnable(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils.cancel();
        ToastUtils.toast = new Toast(MyApplication.getContext());
        ToastUtils.toast.setView(view);
        ToastUtils.toast.setDuration(duration);
        // -1 marks each value as unset; if any one of the three is set, all three are applied as
        // stored.
        if (ToastUtils.gravity != -1 || ToastUtils.xOffset != -1 || ToastUtils.yOffset != -1) {
            ToastUtils.toast.setGravity(ToastUtils.gravity, ToastUtils.xOffset, ToastUtils.yOffset);
        }
        ToastUtils.applyBackground();
        ToastUtils.show();
    }
}
