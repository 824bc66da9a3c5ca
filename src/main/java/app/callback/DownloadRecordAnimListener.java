/*
 * Passes the end of an animation on the download-record screen to
 * DownLoadRecordActivity.dimWindow. Start and repeat events are ignored, so the window is dimmed
 * only after the animation has finished, not when it begins.
 */
package app.callback;

import android.view.animation.Animation;

import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;

public class DownloadRecordAnimListener implements Animation.AnimationListener {
    private final DownLoadRecordActivity activity;

    public DownloadRecordAnimListener(DownLoadRecordActivity downLoadRecordActivity) {
        this.activity = downLoadRecordActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        DownLoadRecordActivity.dimWindow(this.activity);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
