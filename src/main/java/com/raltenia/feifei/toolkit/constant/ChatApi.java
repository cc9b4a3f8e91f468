package com.raltenia.feifei.toolkit.constant;

import com.raltenia.feifei.toolkit.BuildConfig;

/**
 * Channel of this build: the flavor without its letter ("A1004" gives "1004").
 */
public class ChatApi {
    public static String channelid = BuildConfig.FLAVOR.substring(1);
}
