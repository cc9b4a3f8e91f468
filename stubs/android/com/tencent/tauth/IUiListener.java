/*
 * Stand-in for com.tencent.tauth.IUiListener of the Tencent QQ open SDK, which is not served here.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
