/*
 * Stand-in for the PostFileWrapper of the xwdz OkHttp helper: a multipart/form-data POST on
 * OkHttp 3.
 */
package com.xwdz.http;

import com.xwdz.http.callback.StringCallBack;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    PostFileWrapper(String url) {
        this.url = url;
    }

    /**
     * Adds the file as the part named name, under its own file name.
     */
    public PostFileWrapper uploadFile(String name, File file) {
        body.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    /**
     * Sends in the background; the callback answers on the main thread.
     */
    public void execute(StringCallBack callBack) {
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callBack);
    }
}
