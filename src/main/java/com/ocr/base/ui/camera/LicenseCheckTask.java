package com.ocr.base.ui.camera;

import android.view.View;
import android.widget.Toast;

import com.fenvidor.idcardquality.IDcardQualityProcess;
import com.fenvidor.ocr.ui.camera.CameraActivity;

/**
 * Runs on the main thread after the native init: when it failed, the screen says so and falls
 * back to the shutter button, since no automatic capture can happen.
 */
public class LicenseCheckTask implements Runnable {
    public final CameraActivity activity;

    public LicenseCheckTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (IDcardQualityProcess.initStatus != 0) {
            Toast.makeText(activity, "本地质量控制初始化错误", Toast.LENGTH_SHORT).show();
            activity.takePhotoButton.setVisibility(View.VISIBLE);
        }
    }
}
