/*
 * Sends text to an online translation service and hands back the raw JSON reply. Each call builds
 * a form with the query, the languages, the account id, a time-based salt and a signature. It
 * posts the form synchronously on one shared OkHttp client, so on Android it must run off the main
 * thread.
 */
package com.raltenia.feifei.toolkit.translate;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the translation web API (address: setting toolkit.translate). The appid and key are
 * placeholders to be replaced by a real account's.
 */
public class TransApi {
    private static final String APP_ID = "YOUR_TRANSLATE_APPID";
    private static final String SECURITY_KEY = "YOUR_TRANSLATE_KEY";
    private static final String TRANS_API_HOST = "https://fanyi-api.baidu.com/api/trans/vip/translate";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Blocking POST; returns the reply body (JSON with trans_result[].dst), or null on failure.
     */
    public String getTransResultPost(String query, String from, String to) {
        // The current time in ms is the salt; the form and the signature must use this same value.
        String salt = String.valueOf(System.currentTimeMillis());
        FormBody body = new FormBody.Builder()
                .add("q", query)
                .add("from", from)
                .add("to", to)
                .add("appid", APP_ID)
                .add("salt", salt)
                .add("sign", md5(APP_ID + query + salt + SECURITY_KEY))
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("toolkit.translate", TRANS_API_HOST))
                .post(body)
                .build();
        // try-with-resources closes the response. An error status still returns its body; only a
        // thrown exception, such as a network failure, gives null.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x pads it to 32 lowercase hex digits so
            // that leading zero bytes are kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
