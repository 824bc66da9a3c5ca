/*
 * A FrameLayout that inflates the bd_ocr_crop_combination layout, keeps references to the CropView
 * and FrameOverlayView found in it, and adds the inflated tree as a child. Both constructors run
 * this setup, so the two fields are set as soon as construction returns.
 */
package com.baidu.ocr.ui.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvidor.ocr.ui.crop.CropView;
import com.fenvidor.ocr.ui.crop.FrameOverlayView;
import com.zenlano.wordtools.R;

public class CombinationView extends FrameLayout {

    public CropView cropView;
    public FrameOverlayView frameView;

    public CombinationView(Context context) {
        super(context);
        initViews(context);
    }

    public CombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent skips the layout root's own layout params, so addView below
        // gives the tree default FrameLayout params.
        View view = inflater.inflate(R.layout.bd_ocr_crop_combination, null);
        cropView = (CropView) view.findViewById(R.id.cropView);
        frameView = (FrameOverlayView) view.findViewById(R.id.frameView);
        addView(view);
    }

    public CropView getCropView() {
        return cropView;
    }

    public FrameOverlayView getFrameView() {
        return frameView;
    }
}
