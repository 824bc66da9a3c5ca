package com.zenlano.wordtools.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.image.LinkageTouchListener;

/**
 * Multi-line input that scrolls inside a scrolling parent: LinkageTouchListener lets the parent
 * take the gesture once the text is scrolled to its top or bottom.
 */
public class LinkageEditView extends AppCompatEditText {
    public float downY;
    public int currentScrollY;
    public int maxScrollY;

    public LinkageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new LinkageTouchListener(this));
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        currentScrollY = vert;
        maxScrollY = getLayout() == null ? 0
                : Math.max(0, getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom()));
    }
}
