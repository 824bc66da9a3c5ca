package com.ocr.base.ui.support;

/**
 * Image engine handed to the album (EasyPhotos) by the camera screen; the album asks nothing of
 * it. One shared instance, created on first use by its caller.
 */
public class ImageEngine implements com.huantansheng.easyphotos.engine.ImageEngine {
    public static volatile ImageEngine instance;
}
