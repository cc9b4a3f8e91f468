/*
 * Read-only profile data: the contact fields qq and businessContacts, the three share strings
 * (url, title, description), avatar and nick name, and the user's id with VIP state.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/personal/index: the profile page.
 */
public class MeBean {
    private String qq;
    private String businessContacts;
    private String shareUrl;
    private String shareDesc;
    private String shareTitle;
    private String avatar;
    private String nickName;
    private int userId;
    /**
     * VIP flag as an int; vipTime next to it is kept as the server's string.
     */
    private int isVip;
    private String vipTime;
    /**
     * Int flag with no meaning fixed in this class; it is only read through getIsRead.
     */
    private int isRead;

    public String getQq() {
        return qq;
    }

    public String getBusinessContacts() {
        return businessContacts;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getVipTime() {
        return vipTime;
    }

    public int getIsRead() {
        return isRead;
    }
}
