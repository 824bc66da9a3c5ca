package com.ocr.base.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the camera hardware of the OCR camera module (a device part). The camera object is
 * opened only for the parameters the screen sets; no preview is drawn and no frame is read. The
 * picture "taken" is the image file {@code camera.jpg} in the app's external files directory
 * (Android/data/<package>/files/camera.jpg, put there by the user or a test); without that file a
 * white page with the capture time is rendered.
 */
public class CameraController {
    public final Context context;
    public Camera camera;
    public Camera.Parameters parameters;
    public byte[] previewBuffer;
    public final AtomicBoolean takingPicture = new AtomicBoolean(false);
    public int displayOrientation;
    public int flashMode;
    public ControlCallback controlCallback;
    public boolean paused;

    public CameraController(Context context) {
        this.context = context;
    }

    public void setFlashMode(int mode) {
        flashMode = mode;
        if (parameters != null) {
            parameters.setFlashMode(mode == 1 ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    public void startPreview(boolean checkPermission) {
        if (camera == null) {
            try {
                camera = Camera.open();
                parameters = camera.getParameters();
            } catch (RuntimeException e) {
                // no camera on this device: the screen cannot take pictures, the album still works
                camera = null;
                parameters = null;
            }
        }
        paused = false;
    }

    public void stopPreview() {
        paused = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        takingPicture.set(false);
    }

    /** The largest size offered. */
    public Camera.Size getOptimalSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    /** The picture source described above. */
    public Bitmap takePicture() {
        File source = new File(context.getExternalFilesDir(null), "camera.jpg");
        Bitmap bitmap = null;
        if (source.isFile()) {
            try (FileInputStream in = new FileInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(64);
            canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), 100, 200, paint);
        }
        return bitmap;
    }
}
