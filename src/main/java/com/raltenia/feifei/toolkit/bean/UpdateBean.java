package com.raltenia.feifei.toolkit.bean;

/**
 * Payload of api/version/set: the newest version name.
 */
public class UpdateBean {
    private String version;

    public String getVersion() {
        return version;
    }
}
