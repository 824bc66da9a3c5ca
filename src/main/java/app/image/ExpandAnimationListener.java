/*
 * Drives the expand of an ExpandTextView in two stages: at animation start it lifts the line limit
 * and sets the full text so the content is already there while the view grows, and at the end it
 * fixes the layout height to expandedHeight and only then clears the animating flag.
 */
package app.image;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.zenlano.wordtools.widget.ExpandTextView;

public class ExpandAnimationListener implements Animation.AnimationListener {

    public final ExpandTextView view;

    public ExpandAnimationListener(ExpandTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ExpandTextView.expandLines(view, Integer.MAX_VALUE);
        view.setText(view.expandedText);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = view.expandedHeight;
        view.requestLayout();
        view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
