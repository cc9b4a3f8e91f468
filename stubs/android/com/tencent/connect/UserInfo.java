/*
 * Stand-in for com.tencent.connect.UserInfo of the Tencent QQ open SDK, which is not served here:
 * the profile of the stand-in account.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Needs a signed-in token. The nickname carries the start of the openid; the account has no
     * picture, so both picture addresses are empty.
     */
    public void getUserInfo(IUiListener listener) {
        if (token.getOpenId() == null || token.getAccessToken() == null) {
            listener.onError(new UiError(100030, "not signed in", null));
            return;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("ret", 0);
            info.put("nickname", "QQ用户" + token.getOpenId().substring(0, 6));
            info.put("figureurl_qq_2", "");
            info.put("figureurl_2", "");
            info.put("gender", "男");
            listener.onComplete(info);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
