package com.raltenia.feifei.toolkit.constant;

/**
 * Sign-in and share app ids; placeholders to be replaced by the real ids.
 */
public class Constant {
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
}
