/*
 * Calls MaterialDetailsActivity.dimWindow when an animation on the material-details screen
 * finishes. The start and repeat callbacks are empty, so the window changes only after the
 * animation has played out.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.MaterialDetailsActivity;

public
class MaterialDetailsAnimListener implements Animation.AnimationListener {
    /**
     * Kept so that the static dimWindow call knows which screen to dim.
     */
    private final MaterialDetailsActivity activity;
    public MaterialDetailsAnimListener(MaterialDetailsActivity materialDetailsActivity) {
        activity = materialDetailsActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        MaterialDetailsActivity.dimWindow(activity);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
