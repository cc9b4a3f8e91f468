package com.raltenia.feifei.toolkit.util;

import java.util.Locale;

/**
 * Time formatting for the timers.
 */
public class DateUtil {

    /**
     * Milliseconds as "MM:SS", or "HH:MM:SS" from one hour on; e.g. 1500000 gives "25:00".
     */
    public static String generateTime(long time) {
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
