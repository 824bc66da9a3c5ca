/*
 * Keeps CommonUtils.listener.scaledDensity in step with the system font size. On each
 * configuration change with a positive fontScale, it copies the application's current
 * scaledDensity, which DensityAdapter later uses for its font-scale ratio.
 */
package app.display;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.util.CommonUtils;

public class FontScaleListener implements ComponentCallbacks {
    public final Application application;

    public FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0) {
            CommonUtils.listener.scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}
