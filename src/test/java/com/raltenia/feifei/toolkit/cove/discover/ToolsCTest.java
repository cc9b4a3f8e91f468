/*
 * Robolectric tests for the tracking-number, password, compass and translation screens and for
 * DownLoadImageService. Server-backed results are polled with TestServer.waitFor. Location and
 * sensor input come from Robolectric shadows, set up before the activity is built so its creation
 * already sees them.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.TestServer;
import com.raltenia.feifei.toolkit.glide.DownLoadImageService;
import com.raltenia.feifei.toolkit.glide.ImageDownLoadCallBack;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ToolsCTest {
    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void kdiRefusesEmptyAndShowsTrace() {
        KdiActivity a = Robolectric.buildActivity(KdiActivity.class).setup().get();
        click(a, R.id.query);
        // An empty number is refused with a toast before any query.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tracking_number)).setText("SF1234567");
        click(a, R.id.query);
        RecyclerView rv = a.findViewById(R.id.rvTrace);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The last shown trace row must mention the queried number.
        assertTrue(((TextView) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tvAcceptStation))
                .getText().toString().contains("SF1234567"));
    }

    @Test
    public void passwordRaisesLengthAndCopies() {
        AmuckPasswordActivity a = Robolectric.buildActivity(AmuckPasswordActivity.class).setup().get();
        click(a, R.id.activity_main_btn_number);
        ((EditText) a.findViewById(R.id.activity_main_size)).setText("2");
        // After activity_main_btn_number, length 2 is raised to 3, the least that fits a digit, a
        // lower-case and an upper-case letter, as the regex checks.
        click(a, R.id.activity_main_start);
        assertEquals("3", ((EditText) a.findViewById(R.id.activity_main_size)).getText().toString());
        String key = ((TextView) a.findViewById(R.id.activity_main_key)).getText().toString();
        assertTrue(key, key.matches("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{3}"));
        click(a, R.id.copy);
        assertEquals(key, ClipBoardUtil.paste(a));
        ((EditText) a.findViewById(R.id.activity_main_size)).setText("");
        // An empty length is refused with a toast, and the previous key stays shown.
        click(a, R.id.activity_main_start);
        assertEquals("请输入正确的密码长度", ShadowToast.getTextOfLatestToast());
        assertEquals(key, ((TextView) a.findViewById(R.id.activity_main_key)).getText().toString());
    }

    @Test
    public void compassTurnsWithSensorAndShowsLocation() throws Exception {
        // The permission and the last known network location must exist before the activity
        // starts, since the location text is read right after setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Context app = RuntimeEnvironment.getApplication();
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);
        loc.setLatitude(31.2304);
        loc.setLongitude(121.4737);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, loc);
        ShadowSensorManager sm = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor s = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is registered before the activity is built, so the activity can
        // find it and listen to it.
        sm.addSensor(s);
        CompassActivity a = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals("纬度 31.2304，经度 121.4737", ((TextView) a.findViewById(R.id.location)).getText().toString());
        // values[0] = 92 is shown as 东 and as 92°, and is stored as the pointer view's direction
        // field.
        sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, new float[]{92f, 0f, 0f}).build());
        assertEquals("东", ((TextView) ((LinearLayout) a.findViewById(R.id.layout_direction)).getChildAt(0)).getText());
        assertEquals("92°", ((TextView) ((LinearLayout) a.findViewById(R.id.layout_angle)).getChildAt(0)).getText());
        assertEquals(92f, (float) ReflectionHelpers.getField(a.findViewById(R.id.compass_pointer), "direction"), 0f);
    }

    @Test
    public void interpretPicksSwapsTranslatesCopiesClears() {
        InterpretActivity a = Robolectric.buildActivity(InterpretActivity.class).setup().get();
        // The shared pick moves the wheel one item, giving 中文; the swap then moves that language
        // to the target side.
        ToolsATest.pick(a, R.id.translation_tv);
        assertEquals("中文", ((TextView) a.findViewById(R.id.translation_tv)).getText().toString());
        click(a, R.id.conversion_translation);
        assertEquals("中文", ((TextView) a.findViewById(R.id.target_tv)).getText().toString());
        ((EditText) a.findViewById(R.id.interpret_et)).setText("hello");
        click(a, R.id.translate_submit);
        TextView out = a.findViewById(R.id.translate_text);
        TestServer.waitFor(() -> out.length() > 0);
        assertEquals("你好", out.getText().toString());
        click(a, R.id.copy);
        assertEquals("你好", ClipBoardUtil.paste(a));
        click(a, R.id.empty);
        assertEquals("", out.getText().toString() + ((EditText) a.findViewById(R.id.interpret_et)).getText());
        // A reply that is not a translation leaves the app running.
        Throwable[] died = new Throwable[1];
        // The default handler records any crash on a background thread; it is reset to null after
        // the wait so other tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> died[0] = e);
        // The translate address is pointed at a PNG on the test server, so the reply is image
        // bytes, not a translation.
        System.setProperty("toolkit.translate", System.getProperty("toolkit.server") + "icons/1.png");
        ((EditText) a.findViewById(R.id.interpret_et)).setText("hello");
        click(a, R.id.translate_submit);
        // Waits a fixed 1.5 s of wall time through waitFor, so the reply can arrive before the
        // checks run.
        long end = System.currentTimeMillis() + 1500;
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertNull(died[0]);
        assertEquals("", out.getText().toString());
    }

    /** Runs DownLoadImageService on a server path; the file it reports, or null on failure. */
    static File download(String path) {
        // One-element arrays let the anonymous callback write results that the waiting thread
        // reads. done is set on both paths, so the wait also ends on failure.
        File[] got = new File[1];
        boolean[] done = new boolean[1];
        // The service runs as a Runnable on its own thread, not on the main looper.
        new Thread(new DownLoadImageService(RuntimeEnvironment.getApplication(),
                System.getProperty("toolkit.server") + path, new ImageDownLoadCallBack() {
            public void onDownLoadSuccess(File file) {
                got[0] = file;
                done[0] = true;
            }

            public void onDownLoadFailed() {
                done[0] = true;
            }
        })).start();
        TestServer.waitFor(() -> done[0]);
        return got[0];
    }

    @Test
    public void downLoadImageServiceSavesServedImageAndFailsOnMissingOne() {
        // The served icons/1.png decodes 96 px wide; icons/99.png is absent, so the failure
        // callback leaves the result null.
        assertEquals(96, BitmapFactory.decodeFile(download("icons/1.png").getPath()).getWidth());
        assertNull(download("icons/99.png"));
    }
}
