/*
 * Forwards soft-keyboard visibility changes from KeyboardHelper to the host activity by calling
 * onSoftKeyboardShow or onSoftKeyboardHide. The status-bar height argument is ignored. The
 * fragment must be attached to a MainActivity, since getActivity() is cast to it directly.
 */
package app.home.callbacks;

import app.display.KeyboardHelper;

import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.HomeFragment;

/**
 * 键盘状态监听器
 */
public class KeyboardStateListener implements KeyboardHelper.KeyboardListener {
    private final HomeFragment fragment;
    
    public KeyboardStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onKeyboardHidden(int mStatusBarHeight) {
        ((MainActivity) fragment.getActivity()).onSoftKeyboardHide();
    }
    
    @Override
    public void onKeyboardShown(int mStatusBarHeight) {
        ((MainActivity) fragment.getActivity()).onSoftKeyboardShow();
    }
}
