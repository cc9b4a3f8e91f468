/*
 * Checks the static helpers with fixed inputs; the tests share no state, so they can run in any
 * order.
 */
package com.raltenia.feifei.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.raltenia.feifei.toolkit.constant.ParamUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The plain rules: request JSON, input checks, passwords and timer text.
 */
public class UtilsTest {

    @Test
    public void paramUtilRoundTrip() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", "12");
        map.put("type", 2);
        map.put("phoneType", "Android");
        // Gson reads every JSON number into a Map as a Double, so the int 2 comes back as 2.0.
        Map<?, ?> back = new Gson().fromJson(ParamUtil.getParam(map), Map.class);
        assertEquals("12", back.get("userId"));
        assertEquals(2.0, back.get("type"));
        assertEquals("Android", back.get("phoneType"));
    }

    @Test
    public void verifyUtils() {
        assertTrue(VerifyUtils.isPhoneNum("13812345678"));
        assertFalse(VerifyUtils.isPhoneNum("12812345678"));
        assertFalse(VerifyUtils.isPhoneNum("1381234567"));
        assertFalse(VerifyUtils.isPhoneNum(""));
        assertTrue(VerifyUtils.isEmail("a.b@mail.example.com"));
        assertFalse(VerifyUtils.isEmail("a.b@mail"));
        assertFalse(VerifyUtils.isEmail("@mail.com"));
    }

    @Test
    public void passwordHonoursClassesAndLength() {
        // The passwords are random, so each check is repeated 50 times to catch a class that is
        // only sometimes missing.
        for (int i = 0; i < 50; i++) {
            String all = PasswordUtils.getNewPassword(true, true, true, true, 4, "#@");
            assertEquals(4, all.length());
            // Length 4 with four classes, each required at least once by a lookahead, means
            // exactly one character of each class.
            assertTrue(all, all.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[#@])[A-Za-z\\d#@]+"));
            assertTrue(PasswordUtils.getNewPassword(false, false, true, false, 12, "").matches("\\d{12}"));
            // With the special-character flag off, the # passed in must not appear in the result.
            assertTrue(PasswordUtils.getNewPassword(false, true, true, false, 8, "#").matches("(?=.*[a-z])(?=.*\\d)[a-z\\d]{8}"));
        }
    }

    @Test
    public void generateTime() {
        // 3000 ms gives 00:03; 25 minutes still prints as mm:ss, and only 3661000 ms (1 h 1 min 1
        // s) adds the hours field.
        assertEquals("00:03", DateUtil.generateTime(3000));
        assertEquals("25:00", DateUtil.generateTime(25 * 60 * 1000));
        assertEquals("01:01:01", DateUtil.generateTime(3661000));
    }
}
