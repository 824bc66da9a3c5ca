/*
 * Switches the status bar to dark icons across system variants. applyStatusBarStyle picks a method
 * once: setMiuiLightStatusBar on the listed RomUtils versions, then setMeizuLightStatusBar, then
 * the standard setLightStatusBar on API 23 and later. It stores the method that worked in the
 * static darkModeType, so later activities call it directly. The vendor methods use reflection and
 * return false when their fields or methods are absent. setTranslucentStatusBar separately adjusts
 * the insets and the bar color.
 */
package app.display;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * 0 means not yet chosen, 1 setMiuiLightStatusBar, 2 setMeizuLightStatusBar, 3
     * setLightStatusBar; it stays 0 when nothing works, so the next call tries again.
     */
    public static int darkModeType = 0;

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean setLightStatusBar(Window window, boolean dark) {
        // setSystemUiVisibility replaces the whole mask, so the fullscreen, navigation and
        // immersive flags already on the decor view are carried over instead of being cleared.
        int flag = dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(flag);
        // On RomUtils version "v9" the reflective call is made on top of the standard flags; the
        // method returns true either way.
        if ("v9".equals(RomUtils.versionName)) {
            setMiuiLightStatusBar(window, dark);
        }
        return true;
    }

    // DecorView 当前已带有 checkFlag 时，把它并入 flag
    public static int addFlagIfSet(Window window, int flag, int checkFlag) {
        // Example: if the decor view has FULLSCREEN and HIDE_NAVIGATION set, checking FULLSCREEN
        // adds it to flag, while checking IMMERSIVE_STICKY leaves flag unchanged.
        int c = window.getDecorView().getSystemUiVisibility();
        boolean hasFlag = (c & checkFlag) == checkFlag;
        if (hasFlag) return flag | checkFlag;
        return flag;
    }

    public static boolean setMeizuLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // The standard flags are applied first, so they stay in place even if the reflection
            // below fails.
            setLightStatusBar(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence the null receiver; it is set or cleared
                // in the instance field, and the attributes are written back so the change takes
                // effect.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean setMiuiLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The flag is read from a static field of a class loaded by name; a missing class,
                // field or method goes to the catch and returns false.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the mask: dark sets the flag bits under it, and light
                // writes 0 under it.
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static void setTranslucentStatusBar(Activity activity, int id, boolean lightText) {
        View rootView = activity.getWindow().getDecorView();
        rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            // Default inset handling runs first; then, when lightText is true, the top inset is
            // replaced by 0 so that content is laid out under the status bar.
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    lightText ? 0 : defaultInsets.getSystemWindowInsetTop(),
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
        // Requests a new inset pass so the listener takes effect right away instead of on the next
        // layout.
        ViewCompat.requestApplyInsets(rootView);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(id));
    }

    public static boolean applyStatusBarStyle(Activity activity) {
        // Excluded systems are never changed, and darkModeType is left as it is.
        if (RomUtils.isExcluded()) return false;
        switch (darkModeType) {
            case 0:
                // 依次尝试 MIUI、Flyme 和系统 API，记录首个成功的方式
                boolean romType = false;
                // Versions v5 to v8 always qualify for the first method; v9 qualifies only below
                // API 23.
                if (("v9".equals(RomUtils.versionName) && Build.VERSION.SDK_INT < 23)
                ||  "v5".equals(RomUtils.versionName)
                ||  "v6".equals(RomUtils.versionName)
                ||  "v7".equals(RomUtils.versionName)
                ||  "v8".equals(RomUtils.versionName))
                    romType = true;
                if (romType && setMiuiLightStatusBar(activity.getWindow(), true)) {
                    darkModeType = 1;
                    return true;
                }
                // On a device without those fields this still applies the standard flags before
                // returning false, so on API 23 and later the next branch sets them again and
                // records type 3.
                if (setMeizuLightStatusBar(activity.getWindow(), true)) {
                    darkModeType = 2;
                    return true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setLightStatusBar(activity.getWindow(), true);
                    darkModeType = 3;
                    return true;
                }
                break;
            case 1:
                return setMiuiLightStatusBar(activity.getWindow(), true);
            case 2:
                return setMeizuLightStatusBar(activity.getWindow(), true);
            case 3:
                setLightStatusBar(activity.getWindow(), true);
                return true;
        }
        // Reached only when darkModeType is 0 and every method failed, or when it holds a value
        // outside 0 to 3.
        return false;
    }
}
