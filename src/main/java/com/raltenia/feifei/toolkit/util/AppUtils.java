/*
 * Gives this app's package name as the passed Context reports it.
 */
package com.raltenia.feifei.toolkit.util;

import android.content.Context;

/**
 * Facts about this app.
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
