package com.ocr.base.ui.camera;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker threads of the OCR camera module: capture, cropping and saving run on the executor; the
 * timer is the shared auto-focus timer, cancelled before a capture and when the screen closes.
 */
public class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static Timer timer;
}
