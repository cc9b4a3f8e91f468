package com.raltenia.feifei.toolkit;

import android.app.Application;

import com.raltenia.feifei.toolkit.bean.ActivateBean;

/**
 * The application object, kept for code that has no Context, plus the user state of this run.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static ActivateBean userBean;
    public static boolean IsVip;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
