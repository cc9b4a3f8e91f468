package com.raltenia.feifei.toolkit.bean;

/**
 * Reply of api/image/discern: the text read from the picture.
 */
public class WordsBean {
    private String words;

    public String getWords() {
        return words;
    }
}
