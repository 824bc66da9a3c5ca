package com.zenlano.wordtools;

/** Binding field ids of the app, as data binding would generate them; only _all is used. */
public class BR {
    public static final int _all = 0;
}
