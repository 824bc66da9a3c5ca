package com.fenvidor.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the camera screen's panels; orientation 0 = portrait, 1 = landscape.
 */
public class OCRCameraLayout extends FrameLayout {
    public int orientation;

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }
}
