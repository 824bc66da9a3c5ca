// Stand-in for NiceVieoPlayer v2.2 (com.github.xiaoyanger0825:NiceVieoPlayer), not served here:
// com.xiao.nicevideoplayer.INiceVideoPlayer, the player as its controller sees it.
package com.xiao.nicevideoplayer;

import java.util.Map;

public interface INiceVideoPlayer {
    void setUp(String url, Map<String, String> headers);

    void start();

    void restart();

    void pause();

    void seekTo(long pos);

    /** Whether a new start resumes at the position saved when this url was last released. */
    void continueFromLastPosition(boolean continueFromLastPosition);

    boolean isIdle();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isFullScreen();

    boolean isTinyWindow();

    boolean isNormal();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    void enterFullScreen();

    boolean exitFullScreen();

    boolean exitTinyWindow();

    void release();
}
