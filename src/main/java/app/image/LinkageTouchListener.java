/*
 * Decides, event by event, whether the parent may intercept touches from a LinkageEditView.
 * ACTION_DOWN stores the finger's Y in editView.downY and blocks interception. Later events
 * compare the current Y with downY and with the edit view's scroll position, and hand the gesture
 * back to the parent once the edit view can scroll no further that way.
 */
package app.image;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zenlano.wordtools.widget.LinkageEditView;

public class LinkageTouchListener implements View.OnTouchListener {

    public final LinkageEditView editView;

    public LinkageTouchListener(LinkageEditView editView) {
        this.editView = editView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 手指down事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            editView.downY = event.getY();
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false here and at the end keeps each event going to the view's own touch
            // handling.
            return false;
        }
        Log.d("ScMulrowsEditText", "event.getY" + event.getY());
        // Content can still scroll down. The parent gets the gesture only when the view sits at
        // the top and the finger has moved down from its start point.
        if (editView.canScrollVertically(1)) {
            boolean toTop = editView.currentScrollY == 0;
            // 通知父view是否要监听Touch事件（如果向上滚动到头，就不拦Touch）
            if (toTop && event.getY() >= editView.downY) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (editView.canScrollVertically(-1)) {
            boolean toBottom = editView.currentScrollY == editView.maxScrollY;
            // 通知父view是否要监听Touch事件（如果向下滚动到头，就不拦Touch）
            if (toBottom && event.getY() <= editView.downY) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // Neither direction can scroll, so the parent may always intercept.
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
