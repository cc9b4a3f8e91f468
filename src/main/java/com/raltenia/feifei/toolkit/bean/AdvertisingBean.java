package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/ad/get: 0 no ad, 1 Pangolin, 2 QQ.
 */
public class AdvertisingBean {
    private int adPlatform;

    public int getAdPlatform() {
        return adPlatform;
    }
}
