package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/exchange/convert: the converted amount.
 */
public class CamountBean {
    private String camount;

    public String getCamount() {
        return camount;
    }
}
