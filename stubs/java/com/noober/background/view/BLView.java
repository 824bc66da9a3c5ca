// Stand-in for com.noober.background.view.BLView of BackgroundLibrary
// (com.github.JavaNoober.BackgroundLibrary:libraryx), not served here. The bl_* XML attributes of
// the library are not read: the view is a plain View.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
