/*
 * Animation listener that acts only when an animation ends. At that point it calls the answer
 * details activity's static dimWindow with the activity given at construction; start and repeat
 * events are ignored.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;

public class AnswerAnimationListener implements Animation.AnimationListener {

    private final AnwerDetailsActivity activity;
    public AnswerAnimationListener(AnwerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnwerDetailsActivity.dimWindow(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
