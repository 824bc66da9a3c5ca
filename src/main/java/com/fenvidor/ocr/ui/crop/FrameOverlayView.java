package com.fenvidor.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame drawn over a page; it starts as the whole view and its corners can be dragged.
 */
public class FrameOverlayView extends View {
    public final RectF frameRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private int corner = -1;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        shade.setColor(Color.argb(120, 0, 0, 0));
    }

    public Rect getFrameRect() {
        Rect rect = new Rect();
        frameRect.round(rect);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), frameRect.top, shade);
        canvas.drawRect(0, frameRect.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, shade);
        canvas.drawRect(frameRect.right, frameRect.top, getWidth(), frameRect.bottom, shade);
        canvas.drawRect(frameRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float min = 60 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right: the nearest corner
                boolean left = Math.abs(x - frameRect.left) < Math.abs(x - frameRect.right);
                boolean top = Math.abs(y - frameRect.top) < Math.abs(y - frameRect.bottom);
                corner = (top ? 0 : 2) + (left ? 0 : 1);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (corner < 0) {
                    return false;
                }
                x = Math.max(0, Math.min(getWidth(), x));
                y = Math.max(0, Math.min(getHeight(), y));
                if (corner % 2 == 0) {
                    frameRect.left = Math.min(x, frameRect.right - min);
                } else {
                    frameRect.right = Math.max(x, frameRect.left + min);
                }
                if (corner < 2) {
                    frameRect.top = Math.min(y, frameRect.bottom - min);
                } else {
                    frameRect.bottom = Math.max(y, frameRect.top + min);
                }
                invalidate();
                return true;
            default:
                corner = -1;
                return true;
        }
    }
}
