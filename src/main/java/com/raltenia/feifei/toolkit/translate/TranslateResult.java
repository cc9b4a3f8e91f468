package com.raltenia.feifei.toolkit.translate;

import java.util.List;

/**
 * Reply of the translation API; each segment's translation is in dst.
 */
public class TranslateResult {
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
