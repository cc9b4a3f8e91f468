/*
 * Carries the same three ints as ActivateBean (userId, appSwitch, isVip) but no base url, no tools
 * and no setters.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/login and api/telphone/login.
 */
public class LoginBean {
    private int userId;
    private int appSwitch;
    private int isVip;

    public int getUserId() {
        return userId;
    }

    public int getAppSwitch() {
        return appSwitch;
    }

    public int getIsVip() {
        return isVip;
    }
}
