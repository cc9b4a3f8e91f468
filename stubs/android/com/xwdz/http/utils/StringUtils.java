/*
 * Stand-in for com.xwdz.http.utils.StringUtils of the xwdz OkHttp helper; getPhoneNum is known
 * only from its caller.
 */
package com.xwdz.http.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * An 11-digit mobile number (1, then 3 to 9, then 9 digits) not inside a longer digit run.
     */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    /**
     * @return the first mobile number in text, or "" when there is none
     */
    public static String getPhoneNum(String text) {
        Matcher matcher = PHONE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
