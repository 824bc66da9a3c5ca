package com.ocr.base.ui.camera;

/**
 * Hook the camera screen hands to its camera control. The screen's callback has no body, so the
 * control asks nothing of it.
 */
public interface ControlCallback {
}
