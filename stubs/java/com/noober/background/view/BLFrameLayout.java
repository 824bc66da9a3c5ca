// Stand-in for com.noober.background.view.BLFrameLayout of BackgroundLibrary
// (com.github.JavaNoober.BackgroundLibrary:libraryx), not served here. The bl_* XML attributes of
// the library are not read: the view is a plain FrameLayout.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
