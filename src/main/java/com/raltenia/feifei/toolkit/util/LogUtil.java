/*
 * Forwards debug and info messages to Android's log, under the caller's tag or the fixed tag
 * toolkit.
 */
package com.raltenia.feifei.toolkit.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class LogUtil {
    private static final String TAG = "toolkit";

    public static void d(String tag, String msg) {
        // Prefixing "" turns a null msg into the text null.
        Log.d(tag, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, "" + msg);
    }
}
