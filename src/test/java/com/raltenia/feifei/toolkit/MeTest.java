/*
 * Robolectric tests of the Me page, reached through Main's ll_mine tab, and of the screens its
 * entries open. setUp keeps the ActivityController so back() can pause and resume Main, which
 * starts a profile refresh. The tests then wait for the SmartRefreshLayout to stop refreshing
 * before they read profile views. open() taps an entry, checks which activity it started and
 * builds that activity. logIn reaches login through the settings entry while logged out, then
 * returns to the page.
 */
package com.raltenia.feifei.toolkit;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static com.raltenia.feifei.toolkit.LoginTest.toast;
import static com.raltenia.feifei.toolkit.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.cove.ShareActivity;
import com.raltenia.feifei.toolkit.cove.login.LoginActivity;
import com.raltenia.feifei.toolkit.cove.me.FeedBackActivity;
import com.raltenia.feifei.toolkit.cove.me.FeedBackMsgActivity;
import com.raltenia.feifei.toolkit.cove.me.RelationActivity;
import com.raltenia.feifei.toolkit.cove.me.SettingActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Kept so tests can drive Main's lifecycle after setup.
     */
    ActivityController<MainActivity> mc;
    MainActivity main;

    @Before
    public void setUp() {
        TestServer.get();
        // LoginTest.start runs Splash and returns the intent it started Main with.
        mc = Robolectric.buildActivity(MainActivity.class, LoginTest.start()).setup();
        main = mc.get();
        click(main, R.id.ll_mine);
    }

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the Me entry and builds the screen it starts. */
    <T extends Activity> T open(int id, Class<T> type) {
        click(main, id);
        Intent i = shadowOf(main).getNextStartedActivity();
        // While logged out, gated entries start LoginActivity instead of their own screen.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Back on the Me page: it refreshes the profile. */
    void back() {
        // A pause followed by a resume acts like returning to the page, which starts a refresh.
        mc.pause().resume();
        // Profile views are stable only after the refresh ends. The same wait would time out if a
        // failed refresh left it running.
        TestServer.waitFor(() -> !((SmartRefreshLayout) main.findViewById(R.id.my_smart)).isRefreshing());
    }

    void logIn() {
        LoginTest.login(open(R.id.my_setting_layout, LoginActivity.class));
        back();
    }

    @Test
    public void loggedOut() {
        assertEquals("未登录", text(main, R.id.me_name));
        assertEquals("ID:未登录", text(main, R.id.me_id));
        assertEquals("未登录", text(main, R.id.vip_tv));
        for (int id : new int[]{R.id.open_vip, R.id.my_service_layout, R.id.my_feedback_layout, R.id.my_invite_friends_layout}) {
            // Each of these entries must route to login while logged out.
            open(id, LoginActivity.class);
        }
    }

    @Test
    public void profileAfterRefresh() {
        logIn();
        assertEquals("ID:" + MyApplication.userBean.getUserId(), text(main, R.id.me_id));
        // The server gives new users a generated name starting with this prefix.
        assertTrue(text(main, R.id.me_name).startsWith("用户"));
        assertEquals("会员状况：未开通VIP", text(main, R.id.vip_tv));
        // The badge stays hidden until the user has feedback messages.
        assertEquals(View.GONE, main.findViewById(R.id.red_count_tv).getVisibility());
    }

    @Test
    public void failedProfileEndsRefreshAndEntriesWaitForIt() {
        // An id the server does not know makes the profile refresh fail.
        SharedPreferenceHelper.saveUserID(main, "999999");
        back();
        // Drops starts queued before the taps, so the loop below sees only what each tap caused.
        shadowOf(main).clearNextStartedActivities();
        for (int id : new int[]{R.id.my_service_layout, R.id.my_invite_friends_layout}) {
            click(main, id);
            // Without a loaded profile these entries show this toast and start nothing.
            assertEquals("个人信息未加载，请下拉刷新", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void feedbackBadgeAndMessages() {
        logIn();
        FeedBackActivity f = open(R.id.my_feedback_layout, FeedBackActivity.class);
        click(f, R.id.submit_feed);
        // The checks run in a fixed order: content first, then an empty phone, then the phone
        // format.
        assertEquals("请输入反馈内容", toast());
        type(f, R.id.input_et2, "加个计算器");
        click(f, R.id.submit_feed);
        assertEquals("手机号不能为空", toast());
        type(f, R.id.mobile_et, "1390000");
        click(f, R.id.submit_feed);
        assertEquals("手机号格式不正确", toast());
        type(f, R.id.mobile_et, "13900000000");
        click(f, R.id.submit_feed);
        TestServer.waitFor(() -> "提交成功，等待反馈".equals(toast()));
        // The screen closes after a delay that follows the success toast, and idling 1 s runs it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(f.isFinishing());
        back();
        // The refresh on return shows a badge of 1 for the feedback just sent.
        TestServer.waitFor(() -> main.findViewById(R.id.red_count_tv).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.red_count_tv));
        // Once messages exist, the feedback entry opens the message list instead of the form.
        FeedBackMsgActivity m = open(R.id.my_feedback_layout, FeedBackMsgActivity.class);
        RecyclerView rv = m.findViewById(R.id.feed_back_msg_recycler);
        // The message list loads asynchronously, and only the one submitted message is expected.
        TestServer.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("加个计算器", text(m, R.id.item_msg_content));
    }

    @Test
    public void settings() {
        logIn();
        SettingActivity s = open(R.id.my_setting_layout, SettingActivity.class);
        s.findViewById(R.id.setting_update).performClick();
        // The update check is asynchronous, so the toast is polled.
        TestServer.waitFor(() -> "已是最新版本".equals(toast()));
        s.findViewById(R.id.setting_logout).performClick();
        // Logging out finishes settings at once and resets the saved id to "0".
        assertTrue(s.isFinishing());
        assertEquals("0", SharedPreferenceHelper.getUerID(main));
        // Resuming makes the page read the logged-out state again.
        mc.pause().resume();
        assertEquals("未登录", text(main, R.id.me_name));
    }

    @Test
    public void contact() {
        logIn();
        RelationActivity r = open(R.id.my_service_layout, RelationActivity.class);
        // Both contact lines come from the stub server's data.
        assertEquals("客服QQ：800000000", text(r, R.id.relation_qq));
        assertEquals("商务合作：13800000000", text(r, R.id.relation_business));
    }

    @Test
    public void shareToQQ() {
        logIn();
        ShareActivity s = open(R.id.my_invite_friends_layout, ShareActivity.class);
        RecyclerView rv = s.findViewById(R.id.content_rv);
        // The fourth share target needs storage permission first.
        rv.getChildAt(3).performClick();
        assertEquals("请在应用管理中打开“读写存储”访问权限！", toast());
        // Granted on the application shadow, so the next tap sees the permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rv.getChildAt(3).performClick();
        assertEquals("分享成功", toast());
    }

    @Test
    public void rateOpensStore() {
        click(main, R.id.my_good_layout);
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // A market: URI with the app's package id opens its store page.
        assertEquals("market://details?id=com.raltenia.feifei.toolkit", i.getDataString());
    }
}
