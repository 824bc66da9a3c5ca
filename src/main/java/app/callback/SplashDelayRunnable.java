/*
 * Moves the splash screen on when run, by calling SplashActivity.launchNextScreenFrom with the
 * stored activity.
 */
package app.callback;

import com.zenlano.wordtools.ui.activity.SplashActivity;

public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.launchNextScreenFrom(activity);
    }
}
