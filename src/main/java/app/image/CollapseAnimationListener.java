/*
 * Finishes the collapse of an ExpandTextView when its animation ends: clears the animating flag,
 * restores the collapsed line limit and collapsed text, then fixes the layout height to the stored
 * collapsedHeight.
 */
package app.image;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.zenlano.wordtools.widget.ExpandTextView;

public class CollapseAnimationListener implements Animation.AnimationListener {

    public final ExpandTextView view;

    public CollapseAnimationListener(ExpandTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animating = false;
        ExpandTextView.collapseLines(view, view.collapsedLines);
        view.setText(view.collapsedText);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is changed in place on the existing LayoutParams, and requestLayout applies
        // it.
        layoutParams.height = view.collapsedHeight;
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
