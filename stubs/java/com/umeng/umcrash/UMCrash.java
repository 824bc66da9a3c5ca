// Stand-in for com.umeng.umcrash.UMCrash (Umeng APM, com.umeng.umsdk:apm, native crash
// collection): custom logs are not reported anywhere.
package com.umeng.umcrash;

public class UMCrash {
    /** Would upload a custom error log of the given type; does nothing. */
    public static void generateCustomLog(String content, String type) {
    }
}
