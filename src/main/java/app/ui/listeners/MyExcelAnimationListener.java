/*
 * Dims the adapter's activity window when an animation ends; start and repeat events are ignored.
 */
package app.ui.listeners;

import android.view.WindowManager;
import android.view.animation.Animation;

import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;

public class MyExcelAnimationListener implements Animation.AnimationListener {

    public final MyExcelAdapter adapter;

    public MyExcelAnimationListener(MyExcelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        WindowManager.LayoutParams attributes = this.adapter.activity.getWindow().getAttributes();
        // An alpha of 0.3 makes the whole window, not just one view, mostly transparent. Nothing
        // in this listener restores it to 1.
        attributes.alpha = 0.3f;
        this.adapter.activity.getWindow().setAttributes(attributes);
    }

}
