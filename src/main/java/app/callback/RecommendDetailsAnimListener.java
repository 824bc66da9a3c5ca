/*
 * Dims the window of the recommend-details screen once an animation there ends, by calling
 * BHomeRecommendDetailsActivity.dimWindow with the stored activity. Animation start and repeat
 * events are ignored.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.BHomeRecommendDetailsActivity;

public class RecommendDetailsAnimListener implements Animation.AnimationListener {
    /**
     * Kept so that the static dimWindow call knows which screen to dim.
     */
    private final BHomeRecommendDetailsActivity activity;

    public RecommendDetailsAnimListener(BHomeRecommendDetailsActivity b_home_recommend_details_activity) {
        this.activity = b_home_recommend_details_activity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        BHomeRecommendDetailsActivity.dimWindow(this.activity);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
