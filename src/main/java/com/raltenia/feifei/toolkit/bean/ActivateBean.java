/*
 * Holds the user's id, app switch and VIP flag as ints, plus the base url string and the tool
 * list; only userId and appSwitch have setters, so the rest stay as read from the reply.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/activate: the user state and the tools of the home grid.
 */
public class ActivateBean {
    private int userId;
    private int appSwitch;
    private int isVip;
    private String baseurl;
    private List<ToolsBean> tools;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppSwitch() {
        return appSwitch;
    }

    public void setAppSwitch(int appSwitch) {
        this.appSwitch = appSwitch;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public List<ToolsBean> getTools() {
        return tools;
    }

    /**
     * One home-grid tool made of icon and title strings and an int classify; unlike
     * ToolBean.ToolsBean it carries no desc.
     */
    public static class ToolsBean {
        private String icon;
        private String title;
        private int classify;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public int getClassify() {
            return classify;
        }
    }
}
