/*
 * Reports the device maker from Build.MANUFACTURER, wrapped in a RomInfo whose constructor only
 * this package can call.
 */
package com.raltenia.feifei.toolkit.util;

import android.os.Build;

/**
 * The phone's ROM, named by its maker.
 */
public class RomUtils {

    public static RomInfo getRomInfo() {
        return new RomInfo(Build.MANUFACTURER);
    }

    public static class RomInfo {
        private final String name;

        RomInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
