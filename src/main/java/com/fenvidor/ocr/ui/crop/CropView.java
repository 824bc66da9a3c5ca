package com.fenvidor.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shows one page image fitted into the view; crop() cuts the part under a frame given in view
 * coordinates.
 */
public class CropView extends View {
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image (scaled down to at most about 2000 px a side); null clears the view. */
    public void setFilePath(String path) {
        if (path == null) {
            bitmap = null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2000) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            bitmap = decode(path, options);
        }
        resetMatrix(getWidth(), getHeight());
        invalidate();
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Fits the bitmap into a view of the given size, centred. */
    public void resetMatrix(int width, int height) {
        matrix.reset();
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /** The part of the bitmap under the frame; the whole bitmap when the view is not laid out. */
    public Bitmap crop(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        RectF area = new RectF(frame);
        if (getWidth() == 0 || !matrix.invert(inverse) || frame.isEmpty()) {
            area.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            inverse.mapRect(area);
        }
        int left = Math.max(0, (int) area.left), top = Math.max(0, (int) area.top);
        int right = Math.min(bitmap.getWidth(), (int) area.right), bottom = Math.min(bitmap.getHeight(), (int) area.bottom);
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
