package com.ocr.base.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.fenvidor.ocr.ui.camera.CameraActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands the result to the caller: the cropped pages (resultBitmap, else the confirmed picture)
 * are written as JPEG to the outputFilePath the caller passed, and the screen returns RESULT_OK
 * with the content type.
 */
public class RecognizeTask implements Runnable {
    public final CameraActivity activity;

    public RecognizeTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap = activity.resultBitmap;
        Drawable shown = activity.displayImageView.getDrawable();
        if (bitmap == null && shown instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) shown).getBitmap();
        }
        String path = activity.getIntent().getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        if (bitmap != null && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    activity.dismissLoading();
                    activity.setResult(CameraActivity.RESULT_CANCELED);
                    activity.finish();
                });
                return;
            }
        }
        activity.runOnUiThread(() -> {
            activity.dismissLoading();
            Intent intent = new Intent();
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, activity.contentType);
            activity.setResult(CameraActivity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
