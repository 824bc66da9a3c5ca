/*
 * Animation listener that ignores start and repeat events and, when the animation ends, calls the
 * activity's static dimWindow with the activity it was built with.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.AiCreateActivity;

/**
 * 动画结束时回调 {@link AiCreateActivity#dimWindow(AiCreateActivity)}。
 */
public class AiCreateAnimationListener implements Animation.AnimationListener {
    private final AiCreateActivity activity;

    public AiCreateAnimationListener(AiCreateActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animation animation) {}
    /**
     * Only the end event acts, so the window is dimmed after the animation has finished.
     */
    @Override public void onAnimationEnd(Animation animation) { AiCreateActivity.dimWindow(activity); }
    @Override public void onAnimationRepeat(Animation animation) {}
}
