/*
 * Read-only list of decision items; each item can also be built on the client through its
 * constructor.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/decision/content: the items of one decision list.
 */
public class DecisionContentBean {
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public static class ContentsBean {
        private int contentId;
        private String content;
        /**
         * Has no getter, so it is only set through the constructor or when the reply is parsed.
         */
        private boolean edit;

        public ContentsBean(int contentId, String content, boolean edit) {
            this.contentId = contentId;
            this.content = content;
            this.edit = edit;
        }

        public int getContentId() {
            return contentId;
        }

        public String getContent() {
            return content;
        }
    }
}
