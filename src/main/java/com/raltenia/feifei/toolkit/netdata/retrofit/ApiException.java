package com.raltenia.feifei.toolkit.netdata.retrofit;

import com.raltenia.feifei.toolkit.base.BaseHttpResult;

/**
 * A reply whose code is not 200; thrown inside map, so it reaches onError.
 */
public class ApiException extends RuntimeException {

    public ApiException(BaseHttpResult<?> httpResult) {
        super(httpResult.getCode() + " " + httpResult.getMsg());
    }
}
