/*
 * Rotates the three paint colors of an AILoadingView by one step on each run. The work is posted
 * from the timer thread to the view's UI thread, where the paints change and invalidate runs.
 * colorState cycles 1 → 2 → 3 → 1. Any other value leaves the paints unchanged but still
 * invalidates.
 */
package app.image;

import com.zenlano.wordtools.widget.AILoadingView;

import java.util.TimerTask;

public class LoadingColorTask extends TimerTask {

    public final AILoadingView loadingView;

    public LoadingColorTask(AILoadingView ailoadingView) {
        loadingView = ailoadingView;
    }

    @Override
    public void run() {
        loadingView.post(() -> {
        if (loadingView.colorState == 1) {
            loadingView.colorState = 2;
            // Example: in state 1 the first, second and third paints take the third, first and
            // second colors, so each color moves one paint along.
            loadingView.firstPaint.setColor(loadingView.thirdColor);
            loadingView.secondPaint.setColor(loadingView.firstColor);
            loadingView.thirdPaint.setColor(loadingView.secondColor);
        } else if (loadingView.colorState == 2) {
            loadingView.colorState = 3;
            loadingView.firstPaint.setColor(loadingView.secondColor);
            loadingView.secondPaint.setColor(loadingView.thirdColor);
            loadingView.thirdPaint.setColor(loadingView.firstColor);
        } else if (loadingView.colorState == 3) {
            loadingView.colorState = 1;
            loadingView.firstPaint.setColor(loadingView.firstColor);
            loadingView.secondPaint.setColor(loadingView.secondColor);
            loadingView.thirdPaint.setColor(loadingView.thirdColor);
        }
        loadingView.invalidate();
        });
    }
}
