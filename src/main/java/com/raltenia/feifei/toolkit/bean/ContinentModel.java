package com.raltenia.feifei.toolkit.bean;

/**
 * One item of the minute ruler; only the count of items is used.
 */
public class ContinentModel {
    private int id;
    private String name;
    private String code;

    public ContinentModel(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
