/*
 * Animation listener that does its work only on an animation's end. There it calls the document
 * details activity's static dimWindow with the activity captured at construction; start and repeat
 * callbacks are empty.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

public class DocumentAnimationListener implements Animation.AnimationListener {

    private final DocumentCenterDetailsActivity activity;
    public DocumentAnimationListener(DocumentCenterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DocumentCenterDetailsActivity.dimWindow(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
