package com.zenlano.wordtools.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that grows from collapsedText (collapsedLines lines, collapsedHeight) to expandedText
 * (expandedHeight); ExpandAnimationListener / CollapseAnimationListener apply the end states.
 */
public class ExpandTextView extends AppCompatTextView {
    public boolean animating;
    public CharSequence collapsedText;
    public CharSequence expandedText;
    public int collapsedLines = 3;
    public int collapsedHeight;
    public int expandedHeight;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void collapseLines(ExpandTextView view, int lines) {
        view.setMaxLines(lines);
    }

    public static void expandLines(ExpandTextView view, int lines) {
        view.setMaxLines(lines);
    }
}
