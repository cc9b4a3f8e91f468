/*
 * Robolectric tests that drive the app from Splash into Main, then through the home grid, the
 * discover list, the unlock screen and the VIP package screen, all against the in-process server
 * from TestServer. The static helpers build on each other. main() builds Splash and then the Main
 * it starts. clock() taps grid position 3 and returns the intent that tap started. unlock() logs
 * in through that intent and then builds the UnlockActivity that a second tap opens. Tests share
 * the static MyApplication.IsVip and userBean. Two tests change system properties that the app
 * reads and put them back in finally.
 */
package com.raltenia.feifei.toolkit;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static com.raltenia.feifei.toolkit.LoginTest.login;
import static com.raltenia.feifei.toolkit.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltenia.feifei.toolkit.cove.SplashActivity;
import com.raltenia.feifei.toolkit.cove.UnlockActivity;
import com.raltenia.feifei.toolkit.cove.discover.BestFsClockActivity;
import com.raltenia.feifei.toolkit.cove.discover.ImageLiteracyActivity;
import com.raltenia.feifei.toolkit.cove.login.LoginActivity;
import com.raltenia.feifei.toolkit.cove.me.OpenMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJoinTest {
    @Before
    public void setUp() {
        // Runs before any activity is built, so the app's requests already point at the local
        // server and the key matches it.
        TestServer.get();
    }

    @After
    public void tearDown() {
        // homeGridGates sets this static flag to true, and it would otherwise stay set for later
        // tests in the same JVM.
        MyApplication.IsVip = false;
    }

    /** The next screen started (the app-wide queue), skipping permission requests. */
    static Intent next(Activity a) {
        // The lambda below can only capture effectively final locals, so the one-element array
        // carries the polled intent out of it.
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the queue. An intent with no component is dropped and
        // polling goes on, so only an explicit screen start ends the wait.
        TestServer.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Starts the app as it starts: Splash, then the Main it opens. */
    static MainActivity main() {
        // Splash's started intent becomes Main's launch intent, so Main receives whatever extras
        // Splash put in it.
        return Robolectric.buildActivity(MainActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get())).setup().get();
    }

    static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    static TextView text(RecyclerView list, int pos, int id) {
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Clicks the home grid's clock tool (position 3) and returns the screen it opens. */
    static Intent clock(MainActivity m) {
        ((RecyclerView) m.findViewById(R.id.home_list)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // The screen depends on state at tap time: LoginActivity when logged out, UnlockActivity
        // for a logged-in non-VIP user, and BestFsClockActivity once IsVip is true, as
        // homeGridGates shows.
        return next(m);
    }

    /** Logs in from the grid, then opens the unlock screen the grid gives a non-VIP user. */
    static UnlockActivity unlock() {
        MainActivity m = main();
        // The first tap, made while logged out, yields the login intent. After login() finishes,
        // the second tap on the same Main yields the unlock intent.
        login(Robolectric.buildActivity(LoginActivity.class, clock(m)).setup().get());
        return Robolectric.buildActivity(UnlockActivity.class, clock(m)).setup().get();
    }

    @Test
    public void failedActivationRetries() {
        // Holds the key TestServer set, so the finally block can put it back before the retry.
        String key = System.getProperty("toolkit.rkey");
        // The app's built-in key: the server cannot decrypt the request and answers an error code.
        System.setProperty("toolkit.rkey", BuildConfig.rkey);
        // Declared outside the try so the activity is still usable after the finally block.
        SplashActivity s;
        try {
            s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The retry button becomes visible only after activation has failed.
            TestServer.waitFor(() -> s.findViewById(R.id.tautology).getVisibility() == View.VISIBLE);
        } finally {
            // Restoring here, even when the wait times out, means the retry below is encrypted
            // with the server's key.
            System.setProperty("toolkit.rkey", key);
        }
        assertEquals("网络连接失败，请重试", toast());
        // With the right key back in place, the retried activation succeeds and Splash goes on to
        // start Main.
        click(s, R.id.tautology);
        assertEquals(MainActivity.class.getName(), screen(next(s)));
    }

    @Test
    public void adPlatformSettingPicksTheAds() {
        try {
            // Setting "0" must leave both the splash container and Main's banner container empty.
            System.setProperty("toolkit.adPlatform", "0");
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            MainActivity m = Robolectric.buildActivity(MainActivity.class, next(s)).setup().get();
            click(m, R.id.ll_category);
            RecyclerView list = m.findViewById(R.id.discover_list);
            // The ad containers are asserted only after this wait, so the main looper has run the
            // asynchronous discover load first.
            TestServer.waitFor(() -> list.getAdapter().getItemCount() == 14);
            assertEquals(0, ((ViewGroup) s.findViewById(R.id.splash_container)).getChildCount());
            assertEquals(0, ((ViewGroup) m.findViewById(R.id.express_container)).getChildCount());
            // Setting "2" must fill both containers with a text view carrying the stub ad label.
            System.setProperty("toolkit.adPlatform", "2");
            SplashActivity qq = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ViewGroup banner = Robolectric.buildActivity(MainActivity.class, next(qq)).setup().get().findViewById(R.id.express_container);
            assertEquals("广点通广告", ((TextView) ((ViewGroup) qq.findViewById(R.id.splash_container)).getChildAt(0)).getText().toString());
            // The banner fills asynchronously, unlike the splash container, which is checked at
            // once.
            TestServer.waitFor(() -> banner.getChildCount() > 0);
            assertEquals("广点通广告", ((TextView) banner.getChildAt(0)).getText().toString());
        } finally {
            // Cleared rather than restored, because TestServer.get() never sets this property.
            System.clearProperty("toolkit.adPlatform");
        }
    }

    @Test
    public void tabsTurnPages() {
        MainActivity m = main();
        ViewPager pager = m.findViewById(R.id.viewPagerSlide);
        // The array order makes tab page-1 show page page%3. Tracing it: ll_category goes to item
        // 1, ll_mine to 2, and ll_home to 0.
        int[] tabs = {R.id.ll_category, R.id.ll_mine, R.id.ll_home};
        for (int page = 1; page <= 3; page++) {
            click(m, tabs[page - 1]);
            assertEquals(page % 3, pager.getCurrentItem());
            assertTrue(m.findViewById(tabs[page - 1]).isSelected());
            // tabs[page % 3] is the following tab in the array, and it must not be selected after
            // this click.
            assertFalse(m.findViewById(tabs[page % 3]).isSelected());
        }
    }

    @Test
    public void homeGridGates() {
        MainActivity m = main();
        RecyclerView grid = m.findViewById(R.id.home_list);
        // The grid holds 14 tools, and position 3 is the clock that clock() taps.
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("时钟", text(grid, 3, R.id.item_name).getText().toString());
        Intent i = clock(m);
        assertEquals(LoginActivity.class.getName(), screen(i));
        login(Robolectric.buildActivity(LoginActivity.class, i).setup().get());
        assertEquals(UnlockActivity.class.getName(), screen(clock(m)));
        MyApplication.IsVip = true;
        // The same Main is tapped again without a rebuild, so the grid reads IsVip when the tap
        // happens.
        assertEquals(BestFsClockActivity.class.getName(), screen(clock(m)));
    }

    @Test
    public void discoverListsServerTools() {
        MainActivity m = main();
        click(m, R.id.ll_category);
        RecyclerView list = m.findViewById(R.id.discover_list);
        // The list fills from the server asynchronously, so its count is polled.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("二维码", text(list, 1, R.id.item_name).getText().toString());
        assertEquals("文字和名片生成二维码", text(list, 1, R.id.item_tip).getText().toString());
    }

    @Test
    public void rewardedVideoUnlocksTool() {
        UnlockActivity u = unlock();
        // A successful unlock starts the tool and finishes the unlock screen.
        click(u, R.id.unlock_tv);
        assertEquals(BestFsClockActivity.class.getName(), screen(next(u)));
        assertTrue(u.isFinishing());
        // The photo tool asks for the camera first and opens once it is granted.
        UnlockActivity photo = Robolectric.buildActivity(UnlockActivity.class, new Intent().putExtra("type", 3)).setup().get();
        click(photo, R.id.unlock_tv);
        // The permission request comes after the click's posted work has run, so the test waits
        // until one is recorded.
        TestServer.waitFor(() -> shadowOf(photo).getLastRequestedPermission() != null);
        // The result delivered below must carry this same request code, 18.
        assertEquals(18, shadowOf(photo).getLastRequestedPermission().requestCode);
        // Robolectric does not answer permission requests itself, so the test calls back directly
        // with a grant.
        photo.onRequestPermissionsResult(18, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ImageLiteracyActivity.class.getName(), screen(next(photo)));
    }

    @Test
    public void unlockWithoutAdPlayersStaysLocked() {
        // Reuses the clock intent from a real unlock, which also leaves a logged-in userBean to
        // change.
        Intent clock = unlock().getIntent();
        // With appSwitch set to 0, tapping unlock must neither start a screen nor show a toast.
        MyApplication.userBean.setAppSwitch(0);
        UnlockActivity u = Robolectric.buildActivity(UnlockActivity.class, clock).setup().get();
        // Drops starts queued during setup, so the assertion below sees only what the click
        // caused.
        shadowOf(u).clearNextStartedActivities();
        // Baseline for the toast count, because a later toast with any text would fail the check.
        int tips = ShadowToast.shownToastCount();
        click(u, R.id.unlock_tv);
        // A time-based condition makes waitFor idle the looper for about 1.5 s, so delayed work
        // posted by the click gets to run.
        long end = System.currentTimeMillis() + 1500;
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(u).getNextStartedActivity());
        assertEquals(tips, ShadowToast.shownToastCount());
    }

    @Test
    public void openVipListsPackagesAndPayStaysUnpaid() {
        UnlockActivity u = unlock();
        click(u, R.id.open_vip_tv);
        OpenMembersActivity o = Robolectric.buildActivity(OpenMembersActivity.class, next(u)).setup().get();
        RecyclerView list = o.findViewById(R.id.vip_list);
        // The server offers three packages. Row 0 shows the monthly price and row 1 the quarterly
        // title.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("￥18", text(list, 0, R.id.month_money).getText().toString());
        assertEquals("季卡会员", text(list, 1, R.id.year_title).getText().toString());
        // A row shown by the first package's view after scrolling still shows its price.
        RecyclerView one = new RecyclerView(o);
        one.setLayoutManager(new LinearLayoutManager(o));
        // With no view cache, every row that scrolls off goes to the recycled pool and is rebound,
        // so one view object ends up showing different packages.
        one.setItemViewCacheSize(0);
        one.setAdapter(list.getAdapter());
        View first = null;
        // Scrolling 0, then 2, then 1 makes the view first bound to package 0 be reused for other
        // packages.
        for (int pos : new int[]{0, 2, 1}) {
            one.scrollToPosition(pos);
            // A 1 px height lays out only one row at a time, so each scroll detaches the previous
            // one.
            one.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            one.layout(0, 0, 720, 1);
            first = first == null ? one.getChildAt(0) : first;
        }
        // This proves the row now showing position 1 is the recycled first view, and year_money
        // must still be visible after the rebind.
        assertSame(first, one.getChildAt(0));
        assertEquals(View.VISIBLE, first.findViewById(R.id.year_money).getVisibility());
        click(o, R.id.pay_tv);
        // No WeChat app is installed under Robolectric, so payment stops at this toast.
        TestServer.waitFor(() -> "未安装微信".equals(toast()));
        // Running start-up again lets any VIP refresh happen, and IsVip must still be false
        // because nothing was paid.
        main();
        assertFalse(MyApplication.IsVip);
    }
}
