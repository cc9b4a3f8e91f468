/*
 * Read-only list of past feedback; each entry keeps its time as the string the server sends, not
 * as a parsed date, next to the content.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/feedback/msg: the feedback sent so far.
 */
public class FeedBackMsgBean {
    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public static class FeedbackListBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
