/*
 * Read-only tool list for the Discover tab; DiscoverFragment passes getTools() straight to
 * ToolAdapter.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/tool: the tools with their descriptions.
 */
public class ToolBean {
    private List<ToolsBean> tools;

    public List<ToolsBean> getTools() {
        return tools;
    }

    /**
     * Same fields as ActivateBean.ToolsBean (icon, title, int classify) plus a desc string.
     */
    public static class ToolsBean {
        private String icon;
        private String title;
        private String desc;
        private int classify;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getClassify() {
            return classify;
        }
    }
}
