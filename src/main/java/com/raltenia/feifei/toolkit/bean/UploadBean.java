/*
 * Carries its own code, msg and data envelope instead of being wrapped in BaseHttpResult, and
 * every field has a setter so it can be filled by setters as well as read.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of the upload server, read by fastjson (hence the setters).
 */
public class UploadBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its filePath string is the only data the upload reply holds.
     */
    public static class DataBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
