/*
 * Lazily builds and caches a single Retrofit client that parses JSON replies with Gson and lets
 * service calls return RxJava Observables.
 */
package com.raltenia.feifei.toolkit.netdata.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance; the server address is the setting toolkit.server.
 */
public class RetrofitUtils {
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one instance; the server setting is
     * read once, so changing it later has no effect.
     */
    protected static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("toolkit.server", "http://127.0.0.1:8360/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
