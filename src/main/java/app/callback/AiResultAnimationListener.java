/*
 * Animation listener that acts only when an animation ends. At that point it calls the activity's
 * static dimWindow with the activity passed at construction; start and repeat events do nothing.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.AiResultActivity;

public class AiResultAnimationListener implements Animation.AnimationListener {

    private final AiResultActivity activity;
    public AiResultAnimationListener(AiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AiResultActivity.dimWindow(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
