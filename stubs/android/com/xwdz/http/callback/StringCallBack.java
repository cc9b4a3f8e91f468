/*
 * Stand-in for com.xwdz.http.callback.StringCallBack of the xwdz OkHttp helper: takes an OkHttp 3
 * answer and hands it to the subclass on the main thread.
 */
package com.xwdz.http.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A 2xx answer goes to onSuccess with its body text; a failed call or any other status goes to
 * onFailure.
 */
public abstract class StringCallBack implements Callback {
    private final Handler main = new Handler(Looper.getMainLooper());

    protected abstract void onSuccess(Call call, String response);

    public abstract void onFailure(Call call, Exception e);

    @Override
    public void onFailure(Call call, IOException e) {
        main.post(() -> onFailure(call, (Exception) e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            String text = body.string();
            main.post(() -> onSuccess(call, text));
        } catch (IOException e) {
            onFailure(call, e);
        }
    }
}
