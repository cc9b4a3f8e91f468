/*
 * Shows short toasts from a string or a string resource. The one-argument form uses the
 * application instance as its Context, so it can be called without an activity at hand.
 */
package com.raltenia.feifei.toolkit.util;

import android.content.Context;
import android.widget.Toast;

import com.raltenia.feifei.toolkit.MyApplication;

/**
 * Short toasts; without a Context the application's is used.
 */
public class ToastUtil {

    public static void showTip(String msg) {
        showTip(MyApplication.getInstance(), msg);
    }

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showTip(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
