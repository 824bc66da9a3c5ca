/*
 * Hides the soft keyboard and infers the keyboard's appearance from layout changes of the root
 * view. The orientation recorded at construction is compared on each layout, so a rotation is not
 * taken for the keyboard. When the root view's bottom edge shrinks or grows by more than a third
 * of the display height, this is reported as shown or hidden.
 */
package app.display;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenlano.wordtools.MyApplication;

public class KeyboardHelper {
    public final Context context;
    public InputMethodManager inputMethodManager;
    /**
     * The last orientation seen; the layout listener updates it when it detects a rotation.
     */
    public int orientation;

    // 定义键盘状态回调接口
    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden(int keyboardHeight);
    }

    public KeyboardHelper(Context context) {
        this.context = context;
        if(MyApplication.isPortrait()) orientation = ORIENTATION_PORTRAIT;
        else orientation = ORIENTATION_LANDSCAPE;
    }

    /**
     * Synchronized so that concurrent callers share one lazily fetched InputMethodManager; a null
     * EditText still triggers the lookup but hides nothing.
     */
    public synchronized void hideKeyboard(EditText editText) {
        // 首次使用时获取 InputMethodManager
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // 隐藏键盘
        if (editText != null){
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // 监听键盘弹出/隐藏的方法
    public void setKeyboardListener(View rootView, KeyboardListener keyboardListener) {
        if(rootView != null) {
            // 核心逻辑：判断rootView的高度是否有变化
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    WindowManager wm = (WindowManager) MyApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                    int screenHeight;
                    if (wm == null) {
                        // With no WindowManager the height is -1, which makes the threshold below
                        // 0 by integer division, so any shrink counts.
                        screenHeight = -1;
                    } else {
                        Point point = new Point();
                        wm.getDefaultDisplay().getSize(point);
                        screenHeight = point.y;
                    }

                    int nowOrientation;
                    if(MyApplication.isPortrait()) nowOrientation = ORIENTATION_PORTRAIT;
                    else nowOrientation = ORIENTATION_LANDSCAPE;
                    // The first layout after a rotation only records the new orientation and is
                    // otherwise ignored, because the resize it causes is not the keyboard.
                    if(orientation != nowOrientation) {
                        orientation = nowOrientation;
                        return;
                    }

                    // Example: a 2400 px display gives a threshold of 800; a bottom moving from
                    // 2400 to 1400 reports shown with a height of 1000.
                    int keyboardHeight = screenHeight / 3; // 键盘弹出（高度变化超过屏幕高度1/3）
                    // 1. 键盘弹出（高度变化超过阈值）
                    if (ob != 0 && b != 0) {
                        // Reached only when neither bottom is zero, as one is on the first layout
                        // pass; a shrinking bottom gives a positive difference, and a growing one
                        // is tested for hiding below.
                        int heightDiff = ob - b;
                        if (heightDiff > keyboardHeight) {
                            // 回调键盘打开事件
                            keyboardListener.onKeyboardShown(heightDiff);
                            return;
                        }
                    }
                    // 2. 键盘隐藏（高度增加超过阈值）
                    if (ob != 0 && b != 0 && b - ob > keyboardHeight) {
                        // 回调键盘关闭事件
                        keyboardListener.onKeyboardHidden(0);
                    }
                }
            });
        }
    }

}
