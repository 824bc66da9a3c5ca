package com.ocr.base.ui.camera;

import com.fenvidor.idcardquality.IDcardQualityProcess;
import com.fenvidor.ocr.ui.camera.CameraActivity;

/**
 * Initialises the native ID-card quality check with the license token, then runs the license
 * check on the main thread.
 */
public class LicenseInitTask implements Runnable {
    public final LicenseCheckTask check;
    public final String token;
    public final CameraActivity activity;

    public LicenseInitTask(LicenseCheckTask check, String token, CameraActivity activity) {
        this.check = check;
        this.token = token;
        this.activity = activity;
    }

    @Override
    public void run() {
        IDcardQualityProcess.initStatus = IDcardQualityProcess.getInstance().init(token);
        activity.runOnUiThread(check);
    }
}
