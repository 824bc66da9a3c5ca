package com.ocr.base.ui.camera;

import android.graphics.Bitmap;

import com.fenvidor.ocr.ui.camera.CameraView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one picture through the camera control, writes it as JPEG to the request's output file
 * and hands it to the request's callback.
 */
public class CaptureTask implements Runnable {
    public final CameraController controller;
    public final CameraView.PictureRequest request;

    public CaptureTask(CameraController controller, CameraView.PictureRequest request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void run() {
        Bitmap bitmap = controller.takePicture();
        try (FileOutputStream out = new FileOutputStream(request.outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        controller.takingPicture.set(false);
        if (request.callback != null) {
            request.callback.onPictureTaken(bitmap);
        }
    }
}
