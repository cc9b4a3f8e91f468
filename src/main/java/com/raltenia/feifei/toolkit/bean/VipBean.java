/*
 * List of VIP packages; OpenMembersActivity sends each package's title and money strings back
 * unchanged when ordering.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/recharge: the VIP offers; selected is set on the client only.
 */
public class VipBean {
    private List<RechargeListBean> rechargeList;

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public static class RechargeListBean {
        /**
         * Kept as a string, so no rounding happens on the client.
         */
        private String money;
        private String title;
        /**
         * Starts false; OpenMembersActivity sets it on the first package after loading.
         */
        private boolean selected;

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
