package com.raltenia.feifei.toolkit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltenia.feifei.toolkit.cove.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartSmokeTest {
    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void splashGoesToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        System.out.println("NEXT " + next[0]);
        assertNotNull(MyApplication.userBean);
    }
}
