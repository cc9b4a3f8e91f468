/*
 * Builds random passwords from up to four character classes with SecureRandom. It guarantees one
 * character from each chosen class and shuffles, so the guaranteed characters land at random
 * places.
 */
package com.raltenia.feifei.toolkit.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random passwords from the chosen character classes.
 */
public class PasswordUtils {
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String DIGITS = "0123456789";

    /**
     * length characters drawn from the selected classes, each selected class at least once
     * (special means the characters of specialChars). Classes beyond length still get one each.
     */
    public static String getNewPassword(boolean upper, boolean lower, boolean digits, boolean special,
                                        int length, String specialChars) {
        List<String> classes = new ArrayList<>();
        if (upper) {
            classes.add(UPPER);
        }
        if (lower) {
            classes.add(LOWER);
        }
        if (digits) {
            classes.add(DIGITS);
        }
        // Special counts only when specialChars has characters; a character repeated in it becomes
        // likelier to be drawn.
        if (special && specialChars != null && !specialChars.isEmpty()) {
            classes.add(specialChars);
        }
        if (classes.isEmpty()) {
            return "";
        }
        SecureRandom random = new SecureRandom();
        List<Character> chars = new ArrayList<>();
        // The pool joins all the chosen classes, so each class is weighted by its size: with lower
        // case and digits, a filler character is a digit 10 times in 36.
        StringBuilder pool = new StringBuilder();
        for (String c : classes) {
            chars.add(c.charAt(random.nextInt(c.length())));
            pool.append(c);
        }
        // For example, upper case and digits with length 8 give 2 guaranteed characters plus 6
        // from the 36-character pool. A length at or below the class count adds none.
        while (chars.size() < length) {
            chars.add(pool.charAt(random.nextInt(pool.length())));
        }
        Collections.shuffle(chars, random);
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            sb.append(c);
        }
        return sb.toString();
    }
}
