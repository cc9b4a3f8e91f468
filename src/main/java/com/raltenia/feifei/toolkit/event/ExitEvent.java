/*
 * Carries one boolean flag, set by the constructor and then read or changed through isLand and
 * setLand.
 */
package com.raltenia.feifei.toolkit.event;

public class ExitEvent {
    private boolean isLand;

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public ExitEvent(boolean land){
        isLand=land;
    }
}
