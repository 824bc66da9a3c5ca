/*
 * Glide transformation that center-crops a bitmap to the requested size and redraws it with
 * rounded corners. The crop is painted through a clamped BitmapShader onto an ARGB_8888 bitmap,
 * reused from Glide's pool or newly created, so pixels outside the rounded rectangle stay
 * transparent.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedBitmapTransform extends BitmapTransformation {

    /**
     * Per instance, so every instance draws with the radius it was constructed with.
     */
    public float radius;

    public RoundedBitmapTransform(int radius) {
        final Resources resources = Resources.getSystem();
        final float density = resources.getDisplayMetrics().density;
        // The radius is given in dp and stored in pixels using the system display density; for
        // example, 8 at density 3.0 becomes 24.0.
        this.radius = radius * density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);

        // The result is sized from the cropped source. The pool may return null, which the next
        // check covers.
        Bitmap result = pool.get(source.getWidth(),source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(),source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The same radius is used for x and y, so each corner is a circular arc.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
