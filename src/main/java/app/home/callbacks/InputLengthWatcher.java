/*
 * Updates the home input box after each text change. A counter shows the current length out of
 * 100. The bottom layout then switches between a red-outlined warning background with textThree
 * shown and the fragment's white background with textThree hidden.
 */
package app.home.callbacks;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.ui.fragment.HomeFragment;
import com.noober.background.drawable.DrawableCreator;

/**
 * 输入文本变化监听器
 */
public class InputLengthWatcher implements TextWatcher {
    private final HomeFragment fragment;
    
    public InputLengthWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // The counter is built from the length alone; for example, 42 characters show "42/100".
        fragment.mDataBinding.textFour.setText(s.length() + "/100");
        
        // Lengths 0 to 4 get a red stroke of SizeUtils.dp2px(1) on a white box with radius SizeUtils.dp2px(8), and
        // show textThree. Lengths of 5 and up restore the white background and hide textThree.
        if (s.length() < 5) {
            // 字数不足时显示红色描边提示
            fragment.mDataBinding.blBottomLayout.setBackgroundDrawable(
                    new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(8.0F))
                            .setSolidColor(Color.parseColor("#FFFFFF")).setStrokeWidth(SizeUtils.dp2px(1.0F))
                            .setStrokeColor(Color.parseColor("#FF1717")).build());
            fragment.mDataBinding.textThree.setVisibility(View.VISIBLE);
        } else {
            // A new drawable is set on every call in both branches, so each change replaces the
            // background even when the state does not change.
            fragment.mDataBinding.blBottomLayout.setBackgroundDrawable(
                    fragment.createWhiteBackground());
            fragment.mDataBinding.textThree.setVisibility(View.GONE);
        }
    }
    
    /**
     * Only afterTextChanged reacts to edits; this callback and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
