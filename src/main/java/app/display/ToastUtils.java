/*
 * Shows system and custom-view toasts with shared, app-wide styling held in static fields. Every
 * entry point posts its work to the main looper, where the one shared toast is cancelled, rebuilt,
 * styled from those fields and handed to show(). Unset settings are marked by sentinel values, so
 * styling is only applied once a setter or direct assignment changes them. On Android 7.1, show()
 * also swaps the toast view's context for ToastContext so a failed window add is logged instead of
 * thrown.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.graphics.Region;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.reflect.Field;

import com.zenlano.wordtools.MyApplication;

/**
 * <p>描述：Toast工具类
 */
public final class ToastUtils {

    /**
     * Display work is posted here, so toasts are built and shown on the main thread whichever
     * thread calls in.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int gravity = -1;

    public static int xOffset = -1;

    public static int yOffset = -1;

    /**
     * The single current toast; each new toast cancels it before replacing it, so a new message
     * replaces the one on screen.
     */
    public static Toast toast;

    /**
     * -0x1000001 is the unset marker for this tint and for messageColor, while backgroundRes and
     * messageSize use -1.
     */
    public static int backgroundTint = -0x1000001;

    public static int backgroundRes = -1;

    public static int messageColor = -0x1000001;

    public static int messageSize = -1;

    /**
     * 显示一个吐司
     *
     * @param text        文本内容
     * @param duration    显示时长
     */
    public static void showToast(final CharSequence text, final int duration) {
        mainHandler.post(new Runnable() {
            @SuppressLint("ShowToast")
            @Override
            public void run() {
                cancel();
                toast = Toast.makeText(MyApplication.getContext(), "", duration);
                toast.setText(text);
                // The toast's own view can be absent; then no text colour, size or background is
                // applied and only the position below is.
                if (toast.getView() != null && toast.getView().findViewById(android.R.id.message) != null) {
                    TextView tv = toast.getView().findViewById(android.R.id.message);
                    if (messageColor != -0x1000001) {
                        tv.setTextColor(messageColor);
                    }
                    if (messageSize != -1) {
                        tv.setTextSize(messageSize);
                    }

                    // A background resource takes precedence over a tint, and the message view's
                    // own background is cleared so only one background shows.
                    if (backgroundRes != -1) {
                        toast.getView().setBackgroundResource(backgroundRes);
                        tv.setBackgroundColor(Color.TRANSPARENT);
                    } else if (backgroundTint != -0x1000001) {
                        Drawable toastDrawable = toast.getView().getBackground();
                        Drawable tvDrawable = tv.getBackground();
                        if (toastDrawable != null && tvDrawable != null) {
                            // SRC_IN keeps each drawable's shape and transparency but paints it in
                            // the tint colour; with both drawables present, the outer one is
                            // tinted and the inner one made transparent so only one tinted layer
                            // shows.
                            toastDrawable.setColorFilter(new PorterDuffColorFilter(backgroundTint, PorterDuff.Mode.SRC_IN));
                            tv.setBackgroundColor(Color.TRANSPARENT);
                        } else if (toastDrawable != null) {
                            toastDrawable.setColorFilter(new PorterDuffColorFilter(backgroundTint, PorterDuff.Mode.SRC_IN));
                        } else if (tvDrawable != null) {
                            tvDrawable.setColorFilter(new PorterDuffColorFilter(backgroundTint, PorterDuff.Mode.SRC_IN));
                        } else {
                            // With no drawable on either view, a flat tint colour is set on the
                            // toast view.
                            toast.getView().setBackgroundColor(backgroundTint);
                        }
                    }
                }

                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }

                ToastUtils.show();
            }
        });
    }

    /**
     * 显示自定义吐司View
     *
     * @param text           文本内容
     * @param messageId      文本控件ID
     * @param layoutId       自定义吐司的布局ID
     */
    public static View showCustomView(@NonNull final CharSequence text, @IdRes final int messageId, @LayoutRes final int layoutId) {
        // The view is inflated on the calling thread and returned at once, while the toast around
        // it is built later when the main thread runs the posted task.
        View view = inflateView(layoutId);
        mainHandler.post(new ShowTextRunnable(view, messageId, text, Toast.LENGTH_SHORT));
        return view;
    }

    /**
     * 加载布局中的View
     *
     * @param layoutId 布局文件id
     */
    public static View inflateView(@LayoutRes int layoutId) {
        LayoutInflater inflater = (LayoutInflater) MyApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout parameters are not applied;
        // null comes back if the inflater service is unavailable.
        return inflater != null ? inflater.inflate(layoutId, null) : null;
    }


    /**
     * 显示一个吐司
     *
     * @param text 文本内容
     */
    public static void showShort(@NonNull CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个吐司
     *
     * @param text 文本内容
     */
    public static void showLong(@NonNull CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }


    /**
     * 显示资源数据
     *
     * @param resId 文本资源id
     */
    public static void showResId(@StringRes int resId) {
        // toString() drops any styling spans in the resource text before it is shown.
        showToast(MyApplication.getContext().getResources().getText(resId).toString(), Toast.LENGTH_SHORT);
    }

    /**
     * 设置显示的位置
     *
     * @param gravity 吐司的对齐方式
     * @param xOffset x轴偏移
     * @param yOffset y轴偏移
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }


    /**
     * 显示吐司对象
     */
    public static void show() {
        // On API 25 only, the toast view's private mContext is replaced by reflection, so window
        // lookups through that context or its application context return WindowManagerWrapper. A
        // reflection error is printed and the toast is still shown. The toast field must be set
        // before this runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                Field mTN = View.class.getDeclaredField("mContext");
                mTN.setAccessible(true);
                mTN.set(toast.getView(), new ToastContext());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        toast.show();
    }

    /**
     * 对自定义的背景颜色进行兼容性处理
     */
    public static void applyBackground() {
        // Same precedence as in showToast but for custom views: toast must hold a view, and when
        // it has no background drawable a ColorDrawable of the tint is set.
        if ( backgroundRes != -1) {
            toast.getView().setBackgroundResource( backgroundRes);
        } else if ( backgroundTint != -0x1000001) {
            View view = toast.getView();
            Drawable background = view.getBackground();
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter( backgroundTint, PorterDuff.Mode.SRC_IN));
            } else {
                view.setBackground(new ColorDrawable( backgroundTint));
            }
        }
    }



    /**
     * 取消吐司显示
     */
    public static void cancel() {
        // Does nothing until a first toast has been created.
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 吐司上下文增强（处理Android 7.1手机Toast报错问题）
     */
    public static final class ToastContext extends ContextWrapper {

        public ToastContext() {
            super(MyApplication.getContext());
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            // Only the window service is replaced; every other service comes from the wrapped
            // application context.
            if (Context.WINDOW_SERVICE.equals(name)) {
                return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }

        /**
         * 获取 ApplicationContext
         */
        @Override
        public Context getApplicationContext() {
            // Returning this wrapper keeps lookups made through the application context going to
            // the overridden getSystemService.
            return this;
        }

        /**
         * 吐司 WindowManager 增强
         */
        public static final class WindowManagerWrapper implements WindowManager {

            public final WindowManager windowManager;

            public WindowManagerWrapper(WindowManager windowManager) {
                this.windowManager = windowManager;
            }

            @Override
            public Display getDefaultDisplay() {
                return windowManager.getDefaultDisplay();
            }

            @Override
            public Region getCurrentImeTouchRegion() {
                return windowManager.getCurrentImeTouchRegion();
            }

            @Override
            public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
                windowManager.requestAppKeyboardShortcuts(receiver, deviceId);
            }

            @Override
            public void removeViewImmediate(View view) {
                windowManager.removeViewImmediate(view);
            }

            /**
             * A BadTokenException or any other throwable while adding the toast window is logged
             * and swallowed, so the toast just does not appear; the other methods pass straight
             * through.
             */
            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                try {
                    windowManager.addView(view, params);
                } catch (WindowManager.BadTokenException e) {
                    Log.e("WindowManagerWrapper", e.getMessage());
                } catch (Throwable t) {
                    Log.e("WindowManagerWrapper", "[addView]", t);
                }
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                windowManager.updateViewLayout(view, params);
            }

            @Override
            public void removeView(View view) {
                windowManager.removeView(view);
            }
        }
    }
}
