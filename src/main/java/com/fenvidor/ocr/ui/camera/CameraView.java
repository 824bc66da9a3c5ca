package com.fenvidor.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ocr.base.ui.camera.CameraController;

import java.io.File;

/**
 * Preview area of the camera screen; owns the camera control and the pending picture request.
 */
public class CameraView extends FrameLayout {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public static class PictureRequest {
        public File outputFile;
        public OnTakePictureCallback callback;
    }

    public CameraController cameraControl;
    public PictureRequest pictureRequest = new PictureRequest();
    public OnTakePictureCallback autoPictureCallback;
    public boolean enableScan;
    public int maskType;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraControl = new CameraController(context);
        setBackgroundColor(Color.BLACK);
    }

    public CameraController getCameraControl() {
        return cameraControl;
    }

    public void setAutoPictureCallback(OnTakePictureCallback callback) {
        autoPictureCallback = callback;
    }

    public void setEnableScan(boolean enableScan) {
        this.enableScan = enableScan;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    /** Display orientation of the camera in degrees (0, 90, 270). */
    public void setOrientation(int orientation) {
        cameraControl.displayOrientation = orientation;
    }
}
