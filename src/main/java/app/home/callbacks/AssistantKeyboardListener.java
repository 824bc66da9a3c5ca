/*
 * Keeps the assistant chat's newest message in view while the soft keyboard opens or closes, then
 * tells the hosting activity. Both callbacks run the same scroll and then call the matching
 * activity hook. The host must be a MainActivity, or the cast throws.
 */
package app.home.callbacks;

import app.display.KeyboardHelper;

import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

public class AssistantKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final AssistantFragment fragment;

    public AssistantKeyboardListener(AssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        if (fragment.dialogues != null && !fragment.dialogues.isEmpty()) {
            // The negative offset of the input layout's height lifts the last item above the input
            // bar. The empty check avoids scrolling to position -1.
            fragment.scrollLayoutManager.scrollToPositionWithOffset(fragment.dialogues.size() - 1, -fragment.mDataBinding.inputLayout.getHeight());
        }
        ((MainActivity) fragment.getActivity()).onSoftKeyboardShow();
    }

    @Override
    public void onKeyboardHidden(int keyboardHeightLand) {
        if (fragment.dialogues != null && !fragment.dialogues.isEmpty()) {
            fragment.scrollLayoutManager.scrollToPositionWithOffset(fragment.dialogues.size() - 1, -fragment.mDataBinding.inputLayout.getHeight());
        }
        ((MainActivity) fragment.getActivity()).onSoftKeyboardHide();
    }
}
