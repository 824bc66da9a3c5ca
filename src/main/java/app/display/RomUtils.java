package app.display;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * ROM facts for StatusBarHelper: the MIUI version name ("v5" ... "v9", empty elsewhere).
 */
public class RomUtils {
    public static final String versionName = systemProperty("ro.miui.ui.version.name").toLowerCase(Locale.ROOT);

    /**
     * No ROM is left out of the status bar styling.
     */
    public static boolean isExcluded() {
        return false;
    }

    public static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
