/*
 * Plays one video full-screen from a title and URL passed in the intent, with a custom controller
 * on the NiceVideoPlayer view. Playback is paused in onPause and resumed in onRestart through the
 * NiceVideoPlayerManager singleton, and released when the activity is destroyed.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;

import app.display.StatusBarHelper;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityVideoBinding;
import com.zenlano.wordtools.widget.VideoPlayerController;
import com.tencent.mmkv.MMKV;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    public String title = "";
    public String url = "";
    public VideoPlayerController playerController;
    public MMKV mmkv;
    public boolean playing;

    public boolean isCompel = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this,R.color.font_5b71c4,true);
        StatusBarHelper.applyStatusBarStyle(this);
        mmkv = MMKV.defaultMMKV();
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so the empty-string defaults are
        // replaced by null when the intent lacks title or url.
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            isCompel = intent.getBooleanExtra("isCompel", false);
        }
    }

    @Override
    public void initView() {
        binding.titleText.setText(title);

        playerController = new VideoPlayerController(this);
        playerController.setTitle("");
        playerController.setFull(true);

        // In compel mode a play-state listener is installed, but its body does nothing with the
        // state it receives.
        if (isCompel) {
            playerController.setPlayStateListener(new VideoPlayerController.PlayStateListener() {
                @Override
                public void changeState(int isPlay) {
                }
            });
        }

        binding.videoPlayer.setPlayerType(222); // IjkPlayer or MediaPlayer
        binding.videoPlayer.setUp(url, null);
        binding.videoPlayer.setController(playerController);
        // Passing false makes playback start from the beginning instead of a saved position.
        binding.videoPlayer.continueFromLastPosition(false);
        binding.videoPlayer.start();
        binding.backButton.setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        NiceVideoPlayerManager manager = NiceVideoPlayerManager.instance();
        NiceVideoPlayer player = manager.getCurrentNiceVideoPlayer();
        // Only a playing or buffering player is paused, so a player in any other state is left as
        // it is.
        if (player != null && (player.isPlaying() || player.isBufferingPlaying())) {
            player.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        NiceVideoPlayerManager manager = NiceVideoPlayerManager.instance();
        NiceVideoPlayer player = manager.getCurrentNiceVideoPlayer();
        if (player != null && (player.isPaused() || player.isBufferingPaused())) {
            player.restart();
        }
    }
}
