package app.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.noober.background.drawable.DrawableCreator;
import com.zenlano.wordtools.MyApplication;

import java.util.HashMap;

/**
 * Small shared helpers that the screens call under several names: the channel and device-brand
 * checks, string building, the popup background and the stroked background drawables.
 */
public class AppUtils {

    /** True when the app's channel (manifest meta-data, see MyApplication.getChannel) is this one. */
    public static boolean isChannel(String channel) {
        return TextUtils.equals(channel, MyApplication.getInstance().getChannel());
    }

    /** True when the device's brand is this one (case ignored). */
    public static boolean isBrand(String brand) {
        return brand != null && brand.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandMatch(String brand) {
        return isBrand(brand);
    }

    public static boolean isDeviceBrand(String brand) {
        return isBrand(brand);
    }

    public static boolean isVendor(String brand) {
        return isBrand(brand);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createLogBuilder(String start) {
        return newBuilder(start);
    }

    /** The parts written one after the other, e.g. concat(2, "") = "2". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String joinPath(Object... parts) {
        return concat(parts);
    }

    public static String getProductId(Object... parts) {
        return concat(parts);
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Gives the popup a plain background of the colour (0 = transparent). */
    public static void setPopupBackground(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setPopupAlpha(int color, PopupWindow popupWindow) {
        setPopupBackground(color, popupWindow);
    }

    public static void setBackground(int color, PopupWindow popupWindow) {
        setPopupBackground(color, popupWindow);
    }

    /** Builds the drawable with a stroke of the colour ("#RRGGBB"). */
    public static Drawable buildDrawable(String strokeColor, DrawableCreator.Builder builder) {
        return builder.setStrokeColor(Color.parseColor(strokeColor)).build();
    }

    public static Drawable buildWithStrokeColor(String strokeColor, DrawableCreator.Builder builder) {
        return buildDrawable(strokeColor, builder);
    }

    public static Drawable createDrawable(String strokeColor, DrawableCreator.Builder builder) {
        return buildDrawable(strokeColor, builder);
    }

    public static String getVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }
}
