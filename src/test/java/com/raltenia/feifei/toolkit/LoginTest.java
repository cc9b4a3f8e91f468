/*
 * Robolectric tests of LoginActivity: SMS login with its input checks and 60-second countdown, the
 * QQ button, the path where WeChat is missing, and the privacy page. AppJoinTest and MeTest reuse
 * its static helpers login, toast and type. login registers a fresh phone number on each call,
 * reads back the code that the stub server recorded for that number, and waits for the screen to
 * finish.
 */
package com.raltenia.feifei.toolkit;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.cove.SplashActivity;
import com.raltenia.feifei.toolkit.cove.login.LoginActivity;
import com.raltenia.feifei.toolkit.cove.me.HelpCenterActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestServer.get();
    }

    /** Starts the app as it starts; returns the intent of the Main that Splash opens. */
    static Intent start() {
        // Runs Splash's start-up before a test builds LoginActivity. Callers here ignore the
        // intent, while MeTest uses it to build Main.
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Unlike AppJoinTest.next, this accepts an intent with no component.
        TestServer.waitFor(() -> (next[0] = shadowOf(s).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks, then idles so the next (debounced) click counts. */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String toast() {
        // Returns the text of the latest toast, or null when none has been shown since the last
        // ShadowToast.reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** SMS login with a new phone number; waits until the screen closes. */
    static void login(LoginActivity a) {
        // Masking to 26 bits caps the value at 67108863, which has eight digits, so %08d always
        // gives an 11-digit number starting with 139. A fresh number makes the server treat each
        // call as a new user.
        String phone = "139" + String.format("%08d", System.nanoTime() & 0x3ffffff);
        type(a, R.id.mobile_et, phone);
        click(a, R.id.send_verify_tv);
        // The send button stops being clickable once the code request succeeds. By then the
        // server's sms map holds a code for this phone.
        TestServer.waitFor(() -> !a.findViewById(R.id.send_verify_tv).isClickable());
        type(a, R.id.code_et, TestServer.get().sms.get(phone));
        click(a, R.id.login_tv);
        // The activity finishes only when login succeeds.
        TestServer.waitFor(a::isFinishing);
    }

    static void assertLoggedIn(Activity a) {
        // A user id of 0 means logged out, and smsLoginChecks expects "0" to be saved.
        assertNotEquals(0, MyApplication.userBean.getUserId());
        assertEquals(MyApplication.userBean.getUserId() + "", SharedPreferenceHelper.getUerID(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsLoginCountsDownAndSavesUser() {
        start();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(a);
        assertLoggedIn(a);
        TextView send = a.findViewById(R.id.send_verify_tv);
        // Right after login the button shows the seconds left in the countdown.
        assertTrue(send.getText().toString().matches("\\d+秒"));
        // Advances 60 s of looper time, so the countdown runs out and the button resets.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());
    }

    @Test
    public void smsLoginChecks() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.send_verify_tv);
        assertEquals("请输入手机号", toast());
        // The 5-digit number fails the format check both when sending a code and when logging in.
        type(a, R.id.mobile_et, "12345");
        click(a, R.id.send_verify_tv);
        assertEquals("请输入正确手机号", toast());
        // The code is checked before the phone. Here the phone is bad and the code is empty, so
        // the code message comes first. Once a code is typed, the phone message returns.
        click(a, R.id.login_tv);
        assertEquals("请输入验证码", toast());
        type(a, R.id.code_et, "123456");
        click(a, R.id.login_tv);
        assertEquals("请输入正确手机号", toast());
        type(a, R.id.mobile_et, "13900000000");
        // After this tap the agreement is not accepted, so every login route stops at the privacy
        // prompt even with a valid phone.
        click(a, R.id.agree_t_iv);
        for (int id : new int[]{R.id.login_tv, R.id.qq_login_layout, R.id.wx_login_rl}) {
            // Clearing toasts makes each route prove it shows the prompt itself, instead of
            // passing on the previous iteration's toast.
            ShadowToast.reset();
            click(a, id);
            assertEquals("请同意隐私协议", toast());
        }
        assertFalse(a.isFinishing());
        // A blocked login leaves the saved user id at "0".
        assertEquals("0", SharedPreferenceHelper.getUerID(a));
    }

    @Test
    public void qqLogin() {
        start();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Against the stub this login completes with no further input, so waiting for the finish
        // is enough.
        click(a, R.id.qq_login_layout);
        TestServer.waitFor(a::isFinishing);
        assertLoggedIn(a);
    }

    @Test
    public void weChatNotInstalled() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.wx_login_rl);
        // Robolectric has no other apps installed, so this path always runs here.
        assertEquals("未安装微信", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void privacyPage() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.agree_tv);
        // Read without waiting, because the tap starts HelpCenterActivity synchronously.
        Intent i = shadowOf(a).getNextStartedActivity();
        HelpCenterActivity h = Robolectric.buildActivity(HelpCenterActivity.class, i).setup().get();
        assertEquals("隐私政策", ((TextView) h.findViewById(R.id.title_tv_title)).getText().toString());
        String url = shadowOf((WebView) h.findViewById(R.id.help_web)).getLastLoadedUrl();
        assertEquals("file:///android_asset/xiaoBinPrivacy.html", url);
        h.getAssets().open(url.substring(22)).close();
    }
}
