/*
 * The swatch string is fixed at construction; only the checked flag changes afterwards, through
 * setChecked.
 */
package com.raltenia.feifei.toolkit.bean;

/**
 * One colour swatch ("#RRGGBB") and whether it is picked.
 */
public class ColorBean {
    private String color;
    private boolean checked;

    public ColorBean(String color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }

    public String getColor() {
        return color;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this swatch; no other ColorBean is touched.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
