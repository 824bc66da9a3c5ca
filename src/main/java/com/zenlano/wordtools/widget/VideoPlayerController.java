/*
 * Custom control overlay for a NiceVideoPlayer. The constructor inflates the layout, finds each
 * view and routes their clicks and seek-bar callbacks back into this class. The player drives the
 * overlay through the overridden callbacks. onPlayStateChanged and onPlayModeChanged switch which
 * views are visible, updateProgress refreshes the seek bar and clock while the base class's
 * progress timer runs, and the show/hide pairs display brightness, volume and position gestures.
 * Taps go through onClick and onStopTrackingTouch back to the player held in mNiceVideoPlayer. The
 * top and bottom bars auto-hide through one reusable 8000 ms CountDownTimer, and the battery
 * receiver is registered only between mode 11 and mode 10.
 */
package com.zenlano.wordtools.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import app.util.CommonUtils;
import com.xiao.nicevideoplayer.INiceVideoPlayer;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.VideoActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 视频播放控制器
 */
public class VideoPlayerController extends
        NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Kept so the battery receiver can be registered and unregistered, and so state 7 can cast it
     * to VideoActivity.
     */
    public Context context;

    public ImageView coverImage;
    public LinearLayout loadingLayout;
    public TextView loadingText;
    public TextView errorView;
    public ImageView retryButton;
    public TextView replayView;
    public LinearLayout cancelLayout;
    public LinearLayout completedLayout;
    public TextView shareButton;
    public TextView shareHint;


    public ImageView playButton;

    public LinearLayout topBar;
    public ImageView playPauseButton;
    public TextView titleView;
    public LinearLayout batteryLayout;
    public ImageView batteryIcon;
    public TextView timeView;

    public LinearLayout bottomBar;
    public ImageView stateButton;
    public TextView positionView;
    public TextView durationView;
    public SeekBar seekBar;
    public TextView lengthView;

    public LinearLayout speedLayout;
    public TextView speedText;
    public ProgressBar speedBar;

    public LinearLayout progressLayout;
    public ProgressBar progressBar;

    public LinearLayout volumeLayout;
    public ProgressBar volumeBar;

    /**
     * Only setTopBottomVisible and reset write this flag; a tap on the controller in full screen
     * toggles it.
     */
    public boolean topBottomVisible;
    /**
     * Created on first use by startHideTimer and reused afterwards; null until then.
     */
    public CountDownTimer hideTimer;

    /**
     * Set only through setFull and separate from the player's own isFullScreen. While it is false,
     * a tap on the controller calls the back listener instead of toggling the bars.
     */
    public boolean fullScreen = false;

    public TouchListener touchListener;
    public BackListener listener;
    /**
     * Keeps the receiver from being registered twice or unregistered while not registered, which
     * would make unregisterReceiver throw.
     */
    public boolean receiverRegistered;

    /**
     * Checked only for null, as the gate for leaving to the import screen in state 7.
     */
    public PlayStateListener playStateListener;

    public VideoPlayerController(Context context) {
        super(context);
        this.context = context;
        // Attaching to this makes the inflated views children of the controller, so the
        // findViewById calls below resolve.
        LayoutInflater.from(context).inflate(R.layout.controller_video_player, this, true);

        playButton = findViewById(R.id.playButton);
        coverImage = findViewById(R.id.image);
        topBar = findViewById(R.id.top);
        playPauseButton = findViewById(R.id.play_pause);
        titleView = findViewById(R.id.title);
        batteryLayout = findViewById(R.id.battery_layout);
        batteryIcon = findViewById(R.id.battery_icon);
        timeView = findViewById(R.id.time);
        bottomBar = findViewById(R.id.bottom);
        stateButton = findViewById(R.id.state);
        positionView = findViewById(R.id.position);
        durationView = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seek);
        errorView = findViewById(R.id.error_info);
        retryButton = findViewById(R.id.retry_btn);
        lengthView = findViewById(R.id.length);
        // The retry button starts hidden; mode 10 shows it again with the large play icon.
        retryButton.setVisibility(GONE);

        loadingLayout = findViewById(R.id.loading);//buffering
        loadingText = findViewById(R.id.loading_text);
        speedLayout = findViewById(R.id.change_position);
        speedText = findViewById(R.id.change_position_current);
        speedBar = findViewById(R.id.change_position_progress);

        progressLayout = findViewById(R.id.change_brightness);
        progressBar = findViewById(R.id.change_brightness_progress);

        volumeLayout = findViewById(R.id.change_volume);
        volumeBar = findViewById(R.id.change_volume_progress);

        completedLayout = findViewById(R.id.completed);
        replayView = findViewById(R.id.replay);


        cancelLayout = findViewById(R.id.cancel_layout);

        shareButton = findViewById(R.id.share);

        shareHint = findViewById(R.id.share_hint);
        shareHint.setVisibility(GONE);

        playButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        stateButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        errorView.setOnClickListener(this);
        replayView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        shareHint.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Registering the controller as its own listener sends taps on empty overlay space to
        // onClick with v == this.
        setOnClickListener(this);
    }


    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    public interface BackListener {
        void onBack();
    }

    @Override
    public void hideChangeBrightness() {
        progressLayout.setVisibility(GONE);
    }

    @Override
    public void hideChangePosition() {
        speedLayout.setVisibility(GONE);
    }


    @Override
    public void hideChangeVolume() {
        volumeLayout.setVisibility(GONE);
    }

    /**
     * Each listed mode toggles its own set of views; any other value changes nothing.
     */
    @Override
    public void onPlayModeChanged(int percent) {
        switch (percent) {
            // Mode 10 shows the retry button with the large play icon, hides the battery readout
            // and unregisters the receiver if the flag says it is registered.
            case 10:
                playPauseButton.setVisibility(GONE);
                retryButton.setImageResource(R.drawable.ic_play_big);
                retryButton.setVisibility(View.VISIBLE);
                errorView.setVisibility(GONE);
                batteryLayout.setVisibility(GONE);
                if (receiverRegistered) {
                    context.unregisterReceiver(batteryReceiver);
                    receiverRegistered = false;
                }
                break;
            // Mode 11 reverses this. ACTION_BATTERY_CHANGED is sticky, so registering delivers the
            // current battery state at once and the icon updates immediately.
            case 11:
                playPauseButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(GONE);
                retryButton.setImageResource(R.drawable.ic_play_small);
                batteryLayout.setVisibility(VISIBLE);
                if (!receiverRegistered) {
                    context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    receiverRegistered = true;
                }
                break;
            case 12:
                playPauseButton.setVisibility(View.VISIBLE);
                errorView.setVisibility(GONE);
                break;
        }
    }

    /**
     * States 3 and 5 set the pause icon and start the hide timer, while 4 and 6 set the start icon
     * and cancel it, so the bars stay up in the latter. Unlisted codes change nothing.
     */
    @Override
    public void onPlayStateChanged(int playerState) {
        switch (playerState) {
            // State -1 stops progress updates and hides both bars, then shows the top bar alone
            // above the completed layout.
            case -1:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                topBar.setVisibility(View.VISIBLE);
                completedLayout.setVisibility(View.VISIBLE);
                break;
            // State 1 hides the cover and all controls and shows the loading layout with its
            // preparing text until a later state clears it.
            case 1:
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                loadingText.setText("正在准备...");
                completedLayout.setVisibility(GONE);
                cancelLayout.setVisibility(GONE);
                topBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                lengthView.setVisibility(GONE);
                break;
            // State 2 only starts the base class's progress timer, which then calls
            // updateProgress.
            case 2:
                startUpdateProgressTimer();
                break;
            case 3:
                loadingLayout.setVisibility(GONE);
                stateButton.setImageResource(R.drawable.ic_player_pause);
                startHideTimer();
                break;
            case 4:
                loadingLayout.setVisibility(GONE);
                stateButton.setImageResource(R.drawable.ic_player_start);
                cancelHideTimer();
                break;
            case 5:
                loadingLayout.setVisibility(View.VISIBLE);
                stateButton.setImageResource(R.drawable.ic_player_pause);
                loadingText.setText("正在缓冲...");
                startHideTimer();
                break;
            case 6:
                loadingLayout.setVisibility(View.VISIBLE);
                stateButton.setImageResource(R.drawable.ic_player_start);
                loadingText.setText("正在缓冲...");
                cancelHideTimer();
                break;
            // State 7 stops progress updates, hides the bars and shows the cancel layout. With a
            // play-state listener set, it casts the context to VideoActivity, clears its playing
            // flag, stores CACHE_FIRST_IMPORT_FILE as true, starts ImportActivity and finishes the
            // activity.
            case 7:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                cancelLayout.setVisibility(View.VISIBLE);
                if (playStateListener != null) {
                    VideoActivity activity =
                            (VideoActivity) context;
                    activity.playing = false;
                    activity.mmkv.encode("CACHE_FIRST_IMPORT_FILE", true);
                    activity.startActivity(ImportActivity.class);
                    activity.finish();
                }
                break;
        }
    }

    /**
     * Restores the initial look: timers stopped, seek bar at zero, centre play button, top bar and
     * length visible, and the loading, completed and cancel layouts hidden.
     */
    @Override
    public void reset() {
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelHideTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);

        playButton.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        retryButton.setImageResource(R.drawable.ic_play_big);
        lengthView.setVisibility(VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(GONE);
        loadingLayout.setVisibility(View.GONE);
        completedLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(GONE);
    }

    @Override
    public void showChangeBrightness(int brightnessPercent) {
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(brightnessPercent);
    }

    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
        speedLayout.setVisibility(View.VISIBLE);
        // Maps a 0–100 progress onto the duration: with a duration of 200000 and progress 25, the
        // target is 200000 * 25 / 100 = 50000.
        long newPosition = (long) (duration * newPositionProgress / 100f);
        speedText.setText(CommonUtils.formatTime(newPosition));
        speedBar.setProgress(newPositionProgress);
        // The seek bar and position label follow the gesture, so they show the target before any
        // seek happens.
        seekBar.setProgress(newPositionProgress);
        positionView.setText(CommonUtils.formatTime(newPosition));
    }

    @Override
    public void showChangeVolume(int volumeProgress) {
        volumeLayout.setVisibility(View.VISIBLE);
        volumeBar.setProgress(volumeProgress);
    }


    /**
     * Runs on each tick of the base class's progress timer. The seek bar works in percent and
     * shows the buffer percentage as its secondary progress.
     */
    @Override
    public void updateProgress() {
        //播放位置
        long position = mNiceVideoPlayer.getCurrentPosition();
        //总时长
        long duration = mNiceVideoPlayer.getDuration();
        //缓存百分比
        int bufferPercentage = mNiceVideoPlayer.getBufferPercentage();
        //设置缓存百分比
        seekBar.setSecondaryProgress(bufferPercentage);
        //设置播放位置
        int progress = (int) (100f * position / duration);
        // A position of 30000 in a duration of 120000 gives 100 * 30000 / 120000 = 25.
        seekBar.setProgress(progress);
        //设置当前播放的位置
        positionView.setText(CommonUtils.formatTime(position));
        //设置视频总时长
        durationView.setText(CommonUtils.formatTime(duration));
        //设置系统时间
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String time = format.format(new Date());
        timeView.setText(time);
    }

    /**
     * 取消底部消失的计时
     */
    public final void cancelHideTimer() {
        // Only cancels; the timer object is kept so startHideTimer() can reuse it.
        if (hideTimer != null) hideTimer.cancel();
    }

    /**
     * 开始底部消失的计时
     */
    public final void startHideTimer() {
        // Cancelling first makes every call restart the countdown from the full 8000 ms.
        cancelHideTimer();
        if (hideTimer == null) {
            // Uses one 8000 ms period with an empty onTick, so the only effect is onFinish hiding
            // both bars.
            hideTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        hideTimer.start();
    }

    @Override
    public void onClick(View v) {
        // The centre button starts the player only while it is idle; otherwise the tap is ignored.
        if (v == playButton) {
            if (((NiceVideoPlayer) mNiceVideoPlayer).isIdle()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).start();
            }
        } else if (v == playPauseButton) {
            // This button only leaves full-screen or tiny-window mode; in normal mode it does
            // nothing.
            if (((NiceVideoPlayer) mNiceVideoPlayer).isFullScreen()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).exitFullScreen();
            } else if (((NiceVideoPlayer) mNiceVideoPlayer).isTinyWindow()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).exitTinyWindow();
            }
        } else if (v == stateButton) {
            // Pauses while playing or while buffering during play. Resumes with restart while
            // paused or while buffering when paused.
            if (((NiceVideoPlayer) mNiceVideoPlayer).isPlaying() || ((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPlaying()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).pause();
            } else if (((NiceVideoPlayer) mNiceVideoPlayer).isPaused() || ((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPaused()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).restart();
            }
        } else if (v == retryButton) {
            // From normal or tiny-window mode it enters full screen; from full screen it exits.
            if (((NiceVideoPlayer) mNiceVideoPlayer).isNormal() || ((NiceVideoPlayer) mNiceVideoPlayer).isTinyWindow()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).enterFullScreen();
            } else if (((NiceVideoPlayer) mNiceVideoPlayer).isFullScreen()) {
                ((NiceVideoPlayer) mNiceVideoPlayer).exitFullScreen();
            }
        } else if (v == errorView) {
            // Tapping the error text hides the bars and restarts playback.
            setTopBottomVisible(false);
            ((NiceVideoPlayer) mNiceVideoPlayer).restart();
        } else if (v == replayView) {
            ((NiceVideoPlayer) mNiceVideoPlayer).restart();
        } else if (v == shareButton) {
            // Share reuses the replay handler, so it also restarts playback.
            replayView.performClick();
        } else if (v == shareHint) {
            Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
        } else if (v == this) {
            //点击布局
            if (!fullScreen) {
                // While the fullScreen flag is off, the tap goes to the back listener. While it is
                // on, the bars toggle only in a playing, paused or buffering state.
                if (listener != null) listener.onBack();
            } else if (((NiceVideoPlayer) mNiceVideoPlayer).isPlaying() || ((NiceVideoPlayer) mNiceVideoPlayer).isPaused()
                    || ((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPlaying() || ((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Resumes a paused player first, so the seek lands in running playback.
        if (((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPaused() || ((NiceVideoPlayer) mNiceVideoPlayer).isPaused()) {
            ((NiceVideoPlayer) mNiceVideoPlayer).restart();
        }
        // Progress 40 over a duration of 90000 seeks to 90000 * 40 / 100 = 36000.
        long position = (long) (mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        ((NiceVideoPlayer) mNiceVideoPlayer).seekTo(position);
        // The bars stay up during the drag and hide 8000 ms after release.
        startHideTimer();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the touch listener's result, or false when none is set.
        if (touchListener != null)
            return touchListener.onTouch(v, event);
        return false;
    }

    public interface TouchListener {
        boolean onTouch(View v, MotionEvent event);
    }


    /**
     * Showing the bars starts the auto-hide countdown unless the player is paused in either form,
     * so a paused player keeps them up; hiding always cancels the countdown.
     */
    public void setTopBottomVisible(boolean visible) {
        topBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBottomVisible = visible;
        if (visible) {
            if (!((NiceVideoPlayer) mNiceVideoPlayer).isPaused() && !((NiceVideoPlayer) mNiceVideoPlayer).isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }
    }

    /**
     * Uses the charging or full icon when the status reports one; otherwise it picks a level icon
     * from level and scale.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                //充电中
                batteryIcon.setImageResource(R.drawable.ic_battery_charging_white_24dp);
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                //充电完成
                batteryIcon.setImageResource(R.drawable.ic_battery_full_white_24dp);
            } else {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // A level of 45 over a scale of 100 gives 45, which falls in the up-to-50 band.
                int percentage = (int) (((float) level / scale) * 100f);
                // The bands are upper bounds checked in order, 10, 20, 50, 80 and then 100; a
                // percentage above 100 leaves the icon unchanged.
                if (percentage <= 10) {
                    batteryIcon.setImageResource(R.drawable.ic_battery_10_white_24dp);
                } else if (percentage <= 20) {
                    batteryIcon.setImageResource(R.drawable.ic_battery_20_white_24dp);
                } else if (percentage <= 50) {
                    batteryIcon.setImageResource(R.drawable.ic_battery_50_white_24dp);
                } else if (percentage <= 80) {
                    batteryIcon.setImageResource(R.drawable.ic_battery_80_white_24dp);
                } else if (percentage <= 100) {
                    batteryIcon.setImageResource(R.drawable.ic_battery_100_white_24dp);
                }
            }
        }
    };

    /**
     * Only sets the flag that onClick reads; the player's mode is not changed.
     */
    public void setFull(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 设置封面图
     */
    @Override
    public void setImage(@DrawableRes int id) {
        coverImage.setImageResource(id);
    }

    /**
     * 设置时长
     */
    @Override
    public void setLenght(long lenght) {
        lengthView.setText(CommonUtils.formatTime(lenght));
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    @Override
    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        super.setNiceVideoPlayer(niceVideoPlayer);
    }

    public interface PlayStateListener {
        void changeState(int isPlay);
    }
}
