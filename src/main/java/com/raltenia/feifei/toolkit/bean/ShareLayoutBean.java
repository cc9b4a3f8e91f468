/*
 * Immutable label and icon of one share target, as bound by ShareRecyclerAdapter.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * One share target: its label and icon.
 */
public class ShareLayoutBean {
    private String name;
    /**
     * Drawable resource id handed to ImageView.setImageResource.
     */
    private int iconRes;

    public ShareLayoutBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
