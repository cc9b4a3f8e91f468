package com.raltenia.feifei.toolkit.base;

/**
 * Envelope of every server reply: code 200 means success, attr is the payload.
 */
public class BaseHttpResult<T> {
    private int code;
    private String msg;
    private T attr;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getAttr() {
        return attr;
    }

    @Override
    public String toString() {
        return "BaseHttpResult{code=" + code + ", msg=" + msg + ", attr=" + attr + "}";
    }
}
