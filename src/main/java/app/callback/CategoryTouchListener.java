/*
 * Touch listener that clears the left adapter's enabled flag on any touch, which lets the right
 * list's scroll listener sync the left selection again. It returns false, so the touch is not
 * consumed and the view still handles it.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;

public class CategoryTouchListener implements View.OnTouchListener {

    private final TemplateCategoryActivity activity;

    public CategoryTouchListener(TemplateCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.leftAdapter.enabled = false;
        return false;
    }
}
