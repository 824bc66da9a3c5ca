/*
 * Keeps the newest dialogue visible on the creative centre screen. When the keyboard is shown the
 * list scrolls to its last item; hiding the keyboard does nothing.
 */
package app.callback;

import app.display.KeyboardHelper;

import com.zenlano.wordtools.databinding.ActivityCreativeCentreBinding;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;

public class CreativeCentreScrollListener implements KeyboardHelper.KeyboardListener {
    public final CreativeCentreActivity activity;

    public CreativeCentreScrollListener(CreativeCentreActivity activity) {
        this.activity = activity;
    }

    /**
     * With five dialogue items the list scrolls to index 4.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        ((ActivityCreativeCentreBinding) CreativeCentreActivity.bindingOf(activity)).recyclerViewFirst.scrollToPosition(activity.dialogues.size()-1);
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
    }
}
