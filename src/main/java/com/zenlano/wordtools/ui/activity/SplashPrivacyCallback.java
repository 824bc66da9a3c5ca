package com.zenlano.wordtools.ui.activity;

import app.ui.widget.dialog.PrivacyDialog;

/**
 * What PrivacyDialog calls on its listener: initSdk() after the user agreed, exit() when the user
 * declined (the dialog then ends the process itself).
 */
public interface SplashPrivacyCallback extends PrivacyDialog.PrivacyListener {
    void initSdk();

    void exit();
}
