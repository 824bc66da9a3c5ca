// Stand-in for NiceVieoPlayer v2.2 (com.github.xiaoyanger0825:NiceVieoPlayer), not served here:
// com.xiao.nicevideoplayer.NiceVideoPlayerController, the base of a player's control layer.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

/** The layer over the video; the player reports its state and mode changes to it. */
public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnTouchListener {
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;

    protected INiceVideoPlayer mNiceVideoPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
        }
    };

    public NiceVideoPlayerController(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public abstract void setTitle(String title);

    public abstract void setImage(@DrawableRes int resId);

    public abstract void setLenght(long length);

    /** One of NiceVideoPlayer.STATE_*. */
    protected abstract void onPlayStateChanged(int playState);

    /** One of NiceVideoPlayer.MODE_*. */
    protected abstract void onPlayModeChanged(int playMode);

    /** Back to the look before playing. */
    protected abstract void reset();

    /** Calls updateProgress() now and every second until cancelled. */
    protected void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        mHandler.post(mUpdateProgressTask);
    }

    protected void cancelUpdateProgressTimer() {
        mHandler.removeCallbacks(mUpdateProgressTask);
    }

    protected abstract void updateProgress();

    protected abstract void showChangePosition(long duration, int newPositionProgress);

    protected abstract void hideChangePosition();

    protected abstract void showChangeVolume(int newVolumeProgress);

    protected abstract void hideChangeVolume();

    protected abstract void showChangeBrightness(int newBrightnessProgress);

    protected abstract void hideChangeBrightness();
}
