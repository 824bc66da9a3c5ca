package com.zenlano.wordtools.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout of the assistant's dialogue: rows scroll into place with
 * scrollToPositionWithOffset / findViewByPosition / setStackFromEnd of LinearLayoutManager.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }
}
