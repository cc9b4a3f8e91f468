package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/ercode/*: the QR image path under the base url.
 */
public class CodeBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
