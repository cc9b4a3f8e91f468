/*
 * Stand-in for com.xwdz.http.QuietOkHttp of the xwdz OkHttpUtils helper: a file upload on OkHttp 3.
 */
package com.xwdz.http;

public class QuietOkHttp {

    public static PostFileWrapper postFile(String url) {
        return new PostFileWrapper(url);
    }
}
