/*
 * Dims the fragment's window through MineFragment.dimWindow once the watched animation ends. Start
 * and repeat events do nothing.
 */
package app.home.callbacks;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.fragment.MineFragment;

public class MineAnimationListener implements Animation.AnimationListener {
    public final MineFragment fragment;

    public MineAnimationListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MineFragment.dimWindow(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
