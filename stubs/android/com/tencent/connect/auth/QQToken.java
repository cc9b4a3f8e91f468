/*
 * Stand-in for com.tencent.connect.auth.QQToken of the Tencent QQ open SDK, which is not served here.
 */
package com.tencent.connect.auth;

/**
 * The signed-in session: openid and access token.
 */
public class QQToken {
    private final String openId;
    private final String accessToken;

    public QQToken(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
