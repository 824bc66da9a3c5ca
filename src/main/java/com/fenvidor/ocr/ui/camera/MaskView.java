package com.fenvidor.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything outside the card frame for the card content types (mask type 0 = no mask).
 */
public class MaskView extends View {
    public int maskType;
    private final Paint paint = new Paint();

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(153, 0, 0, 0));
    }

    public int getMaskType() {
        return maskType;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskType == 0) {
            return;
        }
        // card ratio 85.6 x 54 mm, 90% of the width, centred
        int w = getWidth(), h = getHeight();
        int frameW = w * 9 / 10, frameH = frameW * 540 / 856;
        int left = (w - frameW) / 2, top = (h - frameH) / 2;
        canvas.drawRect(0, 0, w, top, paint);
        canvas.drawRect(0, top + frameH, w, h, paint);
        canvas.drawRect(0, top, left, top + frameH, paint);
        canvas.drawRect(left + frameW, top, w, top + frameH, paint);
    }
}
