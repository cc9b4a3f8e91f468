/*
 * Read-only list in which each decision pairs a display title with an integer decisionId; nothing
 * here can be changed after parsing.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/decision: the decision lists.
 */
public class DecisionListBean {
    private List<DecisionsBean> decisions;

    public List<DecisionsBean> getDecisions() {
        return decisions;
    }

    public static class DecisionsBean {
        private String title;
        private int decisionId;

        public String getTitle() {
            return title;
        }

        public int getDecisionId() {
            return decisionId;
        }
    }
}
