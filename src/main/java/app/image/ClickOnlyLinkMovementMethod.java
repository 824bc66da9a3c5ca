/*
 * Lets clickable spans in a TextView respond to taps while swallowing ACTION_MOVE events before
 * LinkMovementMethod's span handling sees them; every other action still goes to the superclass
 * unchanged.
 */
package app.image;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod默认会吞掉textview的事件所以导致无法触发父view的滑动
 * 重写onTouchEvent阻止滑动事件进项click处理
 */
public class ClickOnlyLinkMovementMethod extends LinkMovementMethod {
    public static ClickOnlyLinkMovementMethod instance = null;

    static {
        new NoCopySpan.Concrete();
    }

    public ClickOnlyLinkMovementMethod() {
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // 阻止滑动事件进行textview的点击TouchEvent
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true marks the move as handled, so a drag over a link never reaches the
            // superclass.
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

}
