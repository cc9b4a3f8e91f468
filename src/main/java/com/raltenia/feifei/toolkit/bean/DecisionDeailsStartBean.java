package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/decision/start: the item chosen.
 */
public class DecisionDeailsStartBean {
    private String content;

    public String getContent() {
        return content;
    }
}
