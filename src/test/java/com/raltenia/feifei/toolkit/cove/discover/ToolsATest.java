/*
 * Robolectric end-to-end tests for several tool screens. Each test builds an activity, drives it
 * with clicks and text, follows any started intent into the next activity, and asserts on toasts,
 * view state or fields read by reflection. Results produced off the main thread are awaited with
 * TestServer.waitFor, and every test starts with TestServer.get(). The static pick helper is also
 * used by ToolsCTest.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.TestServer;
import com.raltenia.feifei.toolkit.cove.ShareActivity;
import com.raltenia.feifei.toolkit.cove.SplashActivity;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;
import com.raltenia.feifei.toolkit.view.MarqueeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class ToolsATest {
    @Before
    public void setUp() {
        TestServer.get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's field and confirms it. */
    static void dialogInput(String s) {
        // The latest dialog must be the text-entry one holding file_search_et and btn_sure. The
        // decision test uses it both to name a decision and to name or rename its options.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.file_search_et)).setText(s);
        click(d.findViewById(R.id.btn_sure));
    }

    @Test
    public void barrageCarriesTextColoursSizeSpeed() throws Exception {
        HoldingBarrageActivity a = Robolectric.buildActivity(HoldingBarrageActivity.class).setup().get();
        // With the text field still empty, the first click only shows the prompt toast and starts
        // nothing.
        click(a, R.id.full_screen);
        assertEquals("请输入弹幕文字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.top_text)).setText("hello");
        // Child 1 of the text-colour list and child 2 of the background list later show as #FF5144
        // text on a #44A9FF background.
        click(((RecyclerView) a.findViewById(R.id.textcolore_recycler)).getChildAt(1));
        click(((RecyclerView) a.findViewById(R.id.bg_color_recycler)).getChildAt(2));
        ((SeekBar) a.findViewById(R.id.file_details_seek)).setProgress(120);
        click(a, R.id.rad_btn_c);
        click(a, R.id.full_screen);
        // The barrage screen is built from the intent the holding screen started, so text,
        // colours, size and speed must all travel in that intent.
        ActivityController<BarrageActivity> bc = Robolectric.buildActivity(BarrageActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        BarrageActivity b = bc.get();
        MarqueeView m = b.findViewById(R.id.mMarqueeView);
        Paint p = ReflectionHelpers.getField(m, "paint");
        assertEquals("hello", ReflectionHelpers.getField(m, "text"));
        assertEquals(Color.parseColor("#FF5144"), p.getColor());
        assertEquals(Color.parseColor("#44A9FF"), ((ColorDrawable) m.getBackground()).getColor());
        assertEquals(BarrageActivity.dp2px(b, 120), p.getTextSize(), 0f);
        assertEquals(10, (int) ReflectionHelpers.getField(m, "speed"));
        assertStopsWithScreen(bc, b.countTimeThread);
    }

    /** The close button's idle timer ends when its screen is closed. */
    static void assertStopsWithScreen(ActivityController<?> screen, Thread idleTimer) throws InterruptedException {
        // Checking isAlive first keeps the later assertFalse from passing for a thread that never
        // ran; join then waits at most 2 seconds after destroy.
        assertTrue(idleTimer.isAlive());
        screen.pause().stop().destroy();
        idleTimer.join(2000);
        assertFalse(idleTimer.isAlive());
    }

    static Drawable awaitNew(ImageView iv, Drawable old) {
        // Comparing by identity with old keeps the wait going until the screen installs a new
        // BitmapDrawable; passing null accepts the first bitmap shown.
        TestServer.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable && iv.getDrawable() != old);
        return iv.getDrawable();
    }

    static void pick(Activity a, int layout) {
        click(a, layout);
        Dialog d = ShadowDialog.getLatestDialog();
        WheelView wheel = d.findViewById(R.id.options1);
        // One down-arrow press (down then up) moves the options1 wheel one item from its start, so
        // confirming picks the second entry, e.g. 150px for size and 15% for error level.
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        // Idling one second lets the wheel's scroll run on the main looper, and computeScroll then
        // applies its final offset before tv_ok reads the selection.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        wheel.computeScroll();
        click(d.findViewById(R.id.tv_ok));
    }

    @Test
    public void codeCardChecksThenServerImageRestyledSavedShared() throws Exception {
        // Running the splash screen first fills MyApplication.userBean, which the next line waits
        // for; write permission lets the generated image be saved for sharing.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.waitFor(() -> MyApplication.userBean != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CodeActivity a = Robolectric.buildActivity(CodeActivity.class).setup().get();
        click(a, R.id.title_tv_title);
        assertEquals("名片", text(a, R.id.title_tv_title));
        int[] ids = {R.id.name_et, R.id.phone_et, R.id.company_et, R.id.position_et, R.id.mailbox_et};
        String[] in = {"张三", "123", "Acme", "dev", "zs@acme.com"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(in[i]);
        }
        // The three-digit phone 123 is rejected with a toast; the eleven-digit 13812345678 passes
        // and opens the generator.
        click(a, R.id.add_code);
        assertEquals("请输入正确电话", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.phone_et)).setText("13812345678");
        click(a, R.id.add_code);
        GenerateCodeActivity g = Robolectric.buildActivity(GenerateCodeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ImageView iv = g.findViewById(R.id.code_iv);
        click(g, R.id.start_time);
        // Pressing start_time before any QR image exists only shows a toast; once the image is
        // ready the same button saves and shares it.
        assertEquals("二维码尚未生成", ShadowToast.getTextOfLatestToast());
        Drawable d = awaitNew(iv, null);
        pick(g, R.id.size_layout);
        assertEquals("150px", text(g, R.id.size_tv));
        d = awaitNew(iv, d);
        pick(g, R.id.error_layout);
        assertEquals("15%", text(g, R.id.error_count));
        d = awaitNew(iv, d);
        click(g, R.id.color_layout);
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bg_color_recycler)).getChildAt(1));
        Bitmap bm = ((BitmapDrawable) awaitNew(iv, d)).getBitmap();
        int w = bm.getWidth(), h = bm.getHeight();
        int[] px = new int[w * h];
        bm.getPixels(px, 0, w, 0, 0, w, h);
        // The final bitmap's ARGB pixels are decoded with ZXing to prove the restyled image still
        // scans.
        Result r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))));
        // The payload holds the form fields as vCard-style FN, ORG, TITLE, TEL and EMAIL lines.
        assertTrue(r.getText().contains("FN:张三\nORG:Acme\nTITLE:dev\nTEL:13812345678\nEMAIL:zs@acme.com"));
        // ZXing reports level M, the QR level that recovers about 15% of codewords, which matches
        // the 15% picked on the wheel.
        assertEquals("M", r.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        // At least one pixel must carry #FF5144, showing that background-list child 1 recoloured
        // the code.
        assertTrue(IntStream.of(px).anyMatch(c -> c == Color.parseColor("#FF5144")));
        click(g, R.id.start_time);
        Intent share = shadowOf(g).getNextStartedActivity();
        assertTrue(new File(share.getStringExtra("path")).length() > 0);
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        click(((RecyclerView) s.findViewById(R.id.content_rv)).getChildAt(3));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * NATIVE graphics mode makes Canvas draw real glyph pixels, so the recognizer has text to
     * read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoTextIsRecognisedAndCopied() throws Exception {
        ImageLiteracyActivity a = Robolectric.buildActivity(ImageLiteracyActivity.class).setup().get();
        // The literacy screen starts a camera intent at creation. The test writes its own PNG to
        // the EXTRA_OUTPUT Uri and returns RESULT_OK as if a photo had been taken.
        Intent cam = shadowOf(a).getNextStartedActivity();
        Bitmap photo = Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(80);
        Canvas canvas = new Canvas(photo);
        canvas.drawText("今天天气很好", 30, 110, paint);
        canvas.drawText("HELLO WORLD", 30, 230, paint);
        try (OutputStream o = a.getContentResolver().openOutputStream((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
        CameraActivity c = Robolectric.buildActivity(CameraActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        click(c, R.id.ok);
        // Recognition finishes off the main thread, so the test polls until the camera screen has
        // started the details screen.
        TestServer.waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        ImageDetailsActivity d = Robolectric.buildActivity(ImageDetailsActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        String read = text(d, R.id.voice_text);
        // Spaces are stripped before matching the Chinese line, so spaces inserted between
        // characters don't fail it; the Latin line is matched with its space.
        assertTrue(read, read.replace(" ", "").contains("今天天气很好") && read.contains("HELLO WORLD"));
        click(d, R.id.copy_text);
        assertEquals(read, ClipBoardUtil.paste(d));
    }

    @Test
    public void photoTextFailuresCloseTheLoadingDialog() throws Exception {
        // A .jpg holding plain text bytes, passed as IMG_PATH, gives the recognizer nothing it can
        // read.
        File bad = File.createTempFile("photo", ".jpg");
        Files.write(bad.toPath(), "not a photo".getBytes());
        CameraActivity c = Robolectric.buildActivity(CameraActivity.class, new Intent().putExtra("IMG_PATH", bad.getPath())).setup().get();
        // Pointing toolkit.upload at a path under the test server makes the first attempt fail;
        // the test only requires the loading dialog to close.
        System.setProperty("toolkit.upload", System.getProperty("toolkit.server") + "upload/none");
        click(c, R.id.ok);
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        TestServer.get();
        // The retry comes after TestServer.get() and must end with the retry toast and a closed
        // dialog; neither attempt may open another screen.
        click(c, R.id.ok);
        TestServer.waitFor(() -> "识别失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void clockSwitchesHoursAndDate() throws Exception {
        ActivityController<BestFsClockActivity> ac = Robolectric.buildActivity(BestFsClockActivity.class).setup();
        BestFsClockActivity a = ac.get();
        // The first click shows the 24-hour view (textView) and hides the 12-hour one; the second
        // click switches back.
        click(a, R.id.switchover_iv);
        assertEquals("二十四小时制", text(a, R.id.time_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView_12).getVisibility());
        click(a, R.id.switchover_iv);
        assertEquals("十二小时制", text(a, R.id.time_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView_12).getVisibility());
        // hide_date toggles both the date line and its own label; the second click shows the date
        // again, checked here through time_week.
        click(a, R.id.hide_date);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.time_day).getVisibility());
        assertEquals("显示日期", text(a, R.id.hide_date));
        click(a, R.id.hide_date);
        assertEquals(View.VISIBLE, a.findViewById(R.id.time_week).getVisibility());
        assertStopsWithScreen(ac, a.countTimeThread);
    }

    @Test
    public void decisionOptionsEditedAndServerPicks() {
        DecisionActivity a = Robolectric.buildActivity(DecisionActivity.class).setup().get();
        // nanoTime keeps the name unique, so the row search below matches only the decision this
        // run created.
        String name = "d" + System.nanoTime();
        click(a, R.id.full_screen);
        dialogInput(name);
        RecyclerView rv = a.findViewById(R.id.decision_list);
        View[] row = new View[1];
        // The list fills asynchronously, so the search repeats until a row shows the new name; the
        // one-element array lets the lambda hand that row back.
        TestServer.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (name.equals(((TextView) rv.getChildAt(i).findViewById(R.id.item_name)).getText().toString())) {
                    row[0] = rv.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        click(row[0]);
        Intent open = shadowOf(a).getNextStartedActivity();
        // With no options yet the server can not pick: the spin stops and can start again, and
        // leaving the screen stops it too.
        ActivityController<DecisionDetailsActivity> empty = Robolectric.buildActivity(DecisionDetailsActivity.class, open).setup();
        ImageView emptySpin = empty.get().findViewById(R.id.random_details_bg);
        click(empty.get(), R.id.full_screen);
        TestServer.waitFor(() -> emptySpin.getAnimation() == null);
        assertEquals("抽取失败，请重试", ShadowToast.getTextOfLatestToast());
        // Recording the toast count lets the next wait detect a new toast even when its text
        // equals the last one.
        int tips = ShadowToast.shownToastCount();
        click(empty.get(), R.id.full_screen);
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > tips);
        empty.get().findViewById(R.id.full_screen).performClick();
        // The handler is itself the Runnable it posts, so hasCallbacks((Runnable) ticker) tells
        // whether a spin tick is pending; destroy must remove it.
        Handler ticker = ReflectionHelpers.getField(empty.get(), "handler");
        assertTrue(ticker.hasCallbacks((Runnable) ticker));
        empty.pause().stop().destroy();
        assertFalse(ticker.hasCallbacks((Runnable) ticker));
        DecisionDetailsActivity d = Robolectric.buildActivity(DecisionDetailsActivity.class, open).setup().get();
        assertEquals(name, text(d, R.id.title_tv_title));
        RecyclerView grid = d.findViewById(R.id.decision_details_list);
        // The grid starts with one add cell and grows by one per option. n = 1 clicks child 0 and
        // adds A, n = 2 clicks child 1 (the add cell, now last) and adds B, and n = 3 only waits
        // for three children.
        for (int i = 1; i <= 3; i++) {
            int n = i;
            TestServer.waitFor(() -> grid.getChildCount() == n);
            if (n < 3) {
                click(grid.getChildAt(n - 1).findViewById(R.id.imageView5));
                dialogInput(n == 1 ? "A" : "B");
            }
        }
        // Clicking imageView5 on the two option cells must open no new dialog, so the latest
        // dialog stays the same object.
        Dialog last = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 2; i++) {
            click(grid.getChildAt(i).findViewById(R.id.imageView5));
        }
        assertSame(last, ShadowDialog.getLatestDialog());
        // After title_layout_right, clicking option 0 opens a rename dialog. A becomes C, and
        // removing child 1 (B) leaves C plus the add cell, so the spin can only land on C.
        click(d, R.id.title_layout_right);
        click(grid.getChildAt(0));
        dialogInput("C");
        TestServer.waitFor(() -> "C".equals(((TextView) grid.getChildAt(0).findViewById(R.id.item_type_name)).getText().toString()));
        click(grid.getChildAt(1).findViewById(R.id.item_close));
        TestServer.waitFor(() -> grid.getChildCount() == 2);
        click(d, R.id.full_screen);
        ImageView spin = d.findViewById(R.id.random_details_bg);
        TestServer.waitFor(() -> spin.getAnimation() == null);
        assertEquals("C", text(d, R.id.details_tv));
    }
}
