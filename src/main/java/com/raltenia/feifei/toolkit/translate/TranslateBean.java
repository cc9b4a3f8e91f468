package com.raltenia.feifei.toolkit.translate;

/**
 * One language: its shown name and the translation API's code.
 */
public class TranslateBean {
    private String mName;
    private String code;

    public TranslateBean(String name, String code) {
        this.mName = name;
        this.code = code;
    }

    public String getmName() {
        return mName;
    }

    public String getCode() {
        return code;
    }
}
