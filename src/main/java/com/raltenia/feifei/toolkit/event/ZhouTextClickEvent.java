/*
 * Carries a single public int position, set at construction and still writable afterwards.
 */
package com.raltenia.feifei.toolkit.event;

public class ZhouTextClickEvent {
    public int position;
    public ZhouTextClickEvent(int position){
        this.position=position;
    }
}
