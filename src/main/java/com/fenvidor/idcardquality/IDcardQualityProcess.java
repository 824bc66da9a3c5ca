package com.fenvidor.idcardquality;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the native ID-card quality check of the OCR camera module (a JNI library, a device
 * part): there is no native library, so its init always fails (status -1) and release does
 * nothing.
 */
public class IDcardQualityProcess {
    public static volatile int initStatus = -1;
    public static volatile boolean released;
    private static IDcardQualityProcess instance;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static synchronized IDcardQualityProcess getInstance() {
        if (instance == null) {
            instance = new IDcardQualityProcess();
        }
        return instance;
    }

    public int init(String token) {
        return -1;
    }

    public void idcardQualityCaptchaRelease() {
    }
}
