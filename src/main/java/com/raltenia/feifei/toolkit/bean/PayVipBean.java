/*
 * Seven order strings that OpenMembersActivity copies one to one into PayReq before sendReq; a
 * wrong or missing value reaches WeChat unchanged.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/pay: the order for WeChat Pay's PayReq.
 */
public class PayVipBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * A Java field cannot be called package; this one fills PayReq.packageValue.
     */
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
