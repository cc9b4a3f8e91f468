package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/kdi: the trace of a parcel; issign 1 means signed for.
 */
public class KdiBean {
    private List<ListBean> list;
    private int issign;

    public List<ListBean> getList() {
        return list;
    }

    public int getIssign() {
        return issign;
    }

    public static class ListBean {
        private String time;
        private String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
