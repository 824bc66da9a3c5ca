/*
 * Rescales each activity's display metrics as the activity is created, so that one screen
 * dimension equals a fixed number of design units. It is registered as an activity lifecycle
 * callback and reads the real screen size and densities from CommonUtils.listener. Depending on
 * adaptMode, it rewrites either density, densityDpi and scaledDensity, or only xdpi, on that
 * activity's resources. Only onActivityCreated does any work.
 */
package app.display;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

public class DensityAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * The number of design units that should span the chosen screen dimension; zero is rejected.
     */
    public final float designSize;
    /**
     * 1 selects the screen height; 0 and any other value select the width.
     */
    public final int orientation;
    public final int adaptMode;

    public DensityAdapter(float designSize, int orientation, int adaptMode) {
        this.designSize = designSize;
        this.orientation = orientation;
        this.adaptMode = adaptMode;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        float designSize = this.designSize;
        int orientation = this.orientation;
        int adaptMode = this.adaptMode;

        // The check runs on each activity creation, so a zero designSize throws when the first
        // activity is created, before any metrics change.
        if (designSize == 0) {
            throw new UnsupportedOperationException("The designSize cannot be equal to 0");
        }

        // adaptMode 0 调整 density，1 调整 xdpi
        if (adaptMode == 0) {
            int screen = 0;
            if (orientation == 0) {
                screen = CommonUtils.listener.screenWidth;
            } else if (orientation == 1) {
                screen = CommonUtils.listener.screenHeight;
            } else {
                screen = CommonUtils.listener.screenWidth;
            }
            // Example: a 1080 px wide screen with designSize 360 gives density 3.0 and densityDpi
            // 480, since 160 is the baseline dpi for density 1.
            float targetDensity = screen * 1f / designSize;
            int targetDensityDpi = (int) (targetDensity * 160);
            // Keeps the user's font scale: with an original scaledDensity of 3.3 over a density of
            // 3.0, the new scaledDensity is 3.0 × 1.1 = 3.3.
            float targetScaleDensity = targetDensity * (CommonUtils.listener.scaledDensity / CommonUtils.listener.density);

            // The fields are written directly on the metrics object returned by the activity's
            // resources.
            DisplayMetrics newDisplayMetrics = activity.getResources().getDisplayMetrics();
            newDisplayMetrics.density = targetDensity;
            newDisplayMetrics.densityDpi = targetDensityDpi;
            newDisplayMetrics.scaledDensity = targetScaleDensity;
        } else if (adaptMode == 1) {
            // Mode 1 changes only xdpi; any adaptMode other than 0 or 1 changes nothing.
            int screen = 0;
            if (orientation == 0) {
                screen = CommonUtils.listener.screenWidth;
            } else if (orientation == 1) {
                screen = CommonUtils.listener.screenHeight;
            } else {
                screen = CommonUtils.listener.screenWidth;
            }
            float designPoint = 72f;
            // Example: 1080 px with designSize 360 gives xdpi = 1080 × 72 / 360 = 216.
            float targetXdpi = screen * designPoint / designSize;

            DisplayMetrics newDisplayMetrics = activity.getResources().getDisplayMetrics();
            newDisplayMetrics.xdpi = targetXdpi;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


}
