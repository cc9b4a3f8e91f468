/*
 * Robolectric flows for the watermark, pomodoro, date-reminder, scoreboard and currency screens.
 * Each test drives views and dialogs directly, then follows started intents through next(), which
 * also checks the target class. Wheel dialogs are turned with pick() through NumberPicker's
 * internal setter with notification on. Timers are advanced with idle() in main-looper time
 * instead of waiting in real time.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import static com.raltenia.feifei.toolkit.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.TestServer;
import com.raltenia.feifei.toolkit.view.WaterMarkView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ToolsBTest {
    @Before
    public void setUp() {
        TestServer.get();
    }

    /** Turns a wheel as a finger would: NumberPicker reports only user changes. */
    static void pick(Dialog dialog, int wheel, int index) {
        // The index is a position among the wheel's values; the true flag makes the change notify
        // the listener as a finger turn would.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, dialog.findViewById(wheel), "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    /** Clicks, then idles: ButterKnife drops a second click until the looper has run. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the actual class name if the last started intent targets another screen; a
        // missing intent fails with NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageWatermark() throws Exception {
        ImageWatermarkingActivity a = Robolectric.buildActivity(ImageWatermarkingActivity.class).setup().get();
        Bitmap green = Bitmap.createBitmap(600, 450, Bitmap.Config.ARGB_8888);
        // The photo's blue channel is 0x33 (51), so any pixel with blue above 150 in the saved
        // file must come from the watermark.
        green.eraseColor(0xFF336633);
        File file = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a.full_screen);
        // The started picker intent is answered with RESULT_OK and the file Uri; loading is
        // asynchronous, hence the wait for the preview drawable.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestServer.waitFor(() -> a.share_water_iv.getDrawable() != null);
        assertEquals(View.VISIBLE, a.operation_layout.getVisibility());
        click(a.text_tv);
        // The text, size bar 60, angle 45, transparency bar 55 and colour child 2 are read back
        // below from the WaterMarkView fields and its paint.
        a.top_text.setText("Hello");
        a.sb_play.setProgress(60);
        click(a.findViewById(R.id.image_angle_layout));
        a.angle_seek.setProgress(45);
        click(a.findViewById(R.id.image_clarity_layout));
        a.Alpha_seek.setProgress(55);
        click(a.findViewById(R.id.image_colour_layout));
        click(a.bg_color_recycler.getChildAt(2));
        WaterMarkView w = a.watermarking_iv;
        Paint paint = ReflectionHelpers.getField(w, "paint");
        assertEquals("Hello", ReflectionHelpers.getField(w, "text"));
        assertEquals(60f, paint.getTextSize(), 0);
        assertEquals(45, (int) ReflectionHelpers.getField(w, "angle"));
        // The transparency bar at 55 is expected to reach the view as alpha 200, so the bar value
        // is not passed through unchanged.
        assertEquals(200, (int) ReflectionHelpers.getField(w, "alpha"));
        assertEquals(0xFF44A9FF, paint.getColor());
        click(a.findViewById(R.id.save_tv));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved file is located through the media-scan record; the first scanned path is
        // taken.
        Bitmap bm = BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        int width = bm.getWidth(), height = bm.getHeight();
        // Height must stay within 1 px of width × 450 / 600, so the saved image keeps the photo's
        // 4:3 shape at whatever width it is written.
        assertEquals(width * 450 / 600.0, height, 1);
        assertTrue(IntStream.range(0, width * height).anyMatch(i -> Color.blue(bm.getPixel(i % width, i / width)) > 150));
        click(a.iamge_tv);
        click(a.findViewById(R.id.image_select_tv));
        // Image mode takes logo2.png from the app resources as the picked image; showing it hides
        // the text watermark view.
        Intent logo = new Intent().setData(Uri.fromFile(new File("src/main/res/mipmap-xxhdpi/logo2.png").getAbsoluteFile()));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, logo);
        TestServer.waitFor(() -> a.image_warking_iv.getDrawable() != null);
        assertEquals(View.GONE, w.getVisibility());
        a.sb_play.setProgress(200);
        // With an image watermark the size bar sets the image height: 200 on the bar gives a
        // layout height of 150.
        assertEquals(150, a.image_warking_iv.getLayoutParams().height);
    }

    @Test
    public void pomodoro() {
        PomodroidoActivity a = Robolectric.buildActivity(PomodroidoActivity.class).setup().get();
        // The first idle lets startup work queued on the main looper run before the initial time
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03:00", a.pomodroido_time.getText().toString());
        // The item at adapter position 5 changes the focus length to five minutes, 05:00.
        click(a.recyclerView.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.text_name));
        idle(5000);
        assertEquals("05:00", a.pomodroido_time.getText().toString());
        click(a.bg_color_recycler.getChildAt(2));
        click(a.findViewById(R.id.Number_timing_layout));
        Dialog d = ShadowDialog.getLatestDialog();
        // Count wheel index 1 is shown as 2次, one more than the index.
        pick(d, R.id.options1, 1);
        click(d.findViewById(R.id.tv_ok));
        assertEquals("2次", a.degree_tv.getText().toString());
        click(a.findViewById(R.id.Number_timing_layout));
        d = ShadowDialog.getLatestDialog();
        pick(d, R.id.options1, 4);
        click(d.findViewById(R.id.tv_finish));
        click(a.findViewById(R.id.relativeLayout));
        d = ShadowDialog.getLatestDialog();
        pick(d, R.id.min, 1);
        click(d.findViewById(R.id.tv_ok));
        // Break wheel index 1 gives a one-minute break, shown as 00时01分00秒.
        assertEquals("00时01分00秒", a.break_tv.getText().toString());
        click(a.findViewById(R.id.start_time));
        ScheduleActivity s = next(a, ScheduleActivity.class);
        // Background child 2 chosen earlier reaches the schedule screen as 0xFF44A9FF.
        assertEquals(0xFF44A9FF, ((ColorDrawable) s.clock_bg.getBackground()).getColor());
        // Timeline in looper time: at 298 s the five-minute focus is still running and at 313 s
        // the title has switched to the break. By 386 s, past 300 s of focus plus the 60 s break,
        // the screen is finishing.
        idle((5 * 60 - 2) * 1000);
        assertEquals("专注", s.text_time_title.getText().toString());
        idle(15000);
        assertEquals("休息", s.text_time_title.getText().toString());
        assertFalse(s.isFinishing());
        idle((60 + 13) * 1000);
        assertTrue(s.isFinishing());
    }

    @Test
    public void dateReminders() {
        ActivityController<DateRemindActivity> c = Robolectric.buildActivity(DateRemindActivity.class).setup();
        DateRemindActivity list = c.get();
        click(list.findViewById(R.id.full_screen));
        // Pausing the list before leaving lets c.resume() later run its resume path, after which
        // the new row is awaited.
        c.pause();
        RemindAddActivity add = next(list, RemindAddActivity.class);
        String name = "birthday" + System.nanoTime();
        add.event_name.setText(name);
        click(add.findViewById(R.id.target_layout));
        Dialog d = ShadowDialog.getLatestDialog();
        pick(d, R.id.year, 1);
        click(d.findViewById(R.id.tv_ok));
        // Year wheel index 1 is expected to give tomorrow one year ahead, formatted with Chinese
        // year, month and day markers.
        LocalDate day = LocalDate.now().plusDays(1).plusYears(1);
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), add.target_day.getText().toString());
        click(add.findViewById(R.id.full_screen));
        TestServer.waitFor(add::isFinishing);
        assertEquals("新建完成", ShadowToast.getTextOfLatestToast());
        c.resume();
        TestServer.waitFor(() -> row(list, name) != null);
        View row = row(list, name);
        assertEquals(day.toString(), ((TextView) row.findViewById(R.id.item_time)).getText().toString());
        // The row shows the ISO date and the whole number of days from today to that date.
        assertEquals("" + ChronoUnit.DAYS.between(LocalDate.now(), day), ((TextView) row.findViewById(R.id.item_days)).getText().toString());
        ArrayList<View> del = new ArrayList<>();
        row.findViewsWithText(del, "删除", View.FIND_VIEWS_WITH_TEXT);
        click((View) del.get(0).getParent());
        // Deletion ends with the row gone, or with the no-data layout shown when nothing is left.
        TestServer.waitFor(() -> row(list, name) == null || list.no_data_layout.getVisibility() == View.VISIBLE);
    }

    /** The shown row of the reminder named so, or null. */
    static View row(DateRemindActivity a, String name) {
        // Returns null while decision_list is hidden, because rows of a hidden list are not
        // treated as shown.
        for (int i = 0; i < a.decision_list.getChildCount(); i++) {
            View row = a.decision_list.getChildAt(i);
            if (a.decision_list.getVisibility() == View.VISIBLE
                    && name.equals(((TextView) row.findViewById(R.id.item_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void scoreboard() {
        ScoringActivity start = Robolectric.buildActivity(ScoringActivity.class).setup().get();
        // Player 1's name is left empty, so the board shows the default player1; player 2's padded
        // name is trimmed to Bob.
        start.name2.setText("  Bob ");
        click(start.findViewById(R.id.start_time));
        ScoringDetailsActivity board = next(start, ScoringDetailsActivity.class);
        assertEquals("player1", board.textView2.getText().toString());
        assertEquals("Bob", board.textView3.getText().toString());
        // The sequence −, +, +, − on player 1 ends at 1, not 0, because the first subtract at zero
        // must leave the score at 0.
        click(board.findViewById(R.id.name1_subtract));
        click(board.findViewById(R.id.name1_add));
        click(board.findViewById(R.id.name1_add));
        click(board.findViewById(R.id.name1_subtract));
        click(board.findViewById(R.id.name2_subtract));
        assertEquals("1", board.mOneNumber.getText().toString());
        assertEquals("0", board.mTwoNumber.getText().toString());
        // 3.5 s of looper time shows 00:03. While time_state has paused the clock, 5 s add
        // nothing, and 2.5 s after resuming it shows 00:05.
        idle(3500);
        assertEquals("00:03", board.text_time.getText().toString());
        click(board.time_state);
        idle(5000);
        assertEquals("00:03", board.text_time.getText().toString());
        click(board.time_state);
        idle(2500);
        assertEquals("00:05", board.text_time.getText().toString());
        click(board.findViewById(R.id.close));
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancelling the exit dialog keeps the board open; confirming it finishes the board.
        click(exit.findViewById(R.id.btn_cancle));
        assertFalse(board.isFinishing());
        click(board.findViewById(R.id.close));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertTrue(board.isFinishing());
    }

    @Test
    public void currencyExchange() {
        CurrencyExchangeActivity a = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        // The currency list loads asynchronously and must be present before the wheel is used.
        TestServer.waitFor(() -> !a.listBeans.isEmpty());
        click(a.findViewById(R.id.btnOk));
        // Validation order: a missing amount is reported first, then a missing target currency.
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
        a.amount.setText("100");
        click(a.findViewById(R.id.btnOk));
        assertEquals("请选择换算币种", ShadowToast.getTextOfLatestToast());
        // OK on the wheel as first shown picks its first currency.
        click(a.findViewById(R.id.current_currency_layout2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(a.listBeans.get(0).getCurrency(), a.acronym_tv2.getText().toString());
        click(a.findViewById(R.id.current_currency_layout2));
        Dialog d = ShadowDialog.getLatestDialog();
        // The wheel index is looked up by label, so the test does not depend on the order of the
        // loaded list.
        int usd = a.mOptionsItems.indexOf("美元USD");
        pick(d, R.id.options1, usd);
        click(d.findViewById(R.id.tv_ok));
        assertEquals("USD", a.acronym_tv2.getText().toString());
        click(a.findViewById(R.id.btnOk));
        TestServer.waitFor(() -> a.currency_result.getText().toString().startsWith("转换结果"));
        assertEquals("转换结果：14.08", a.currency_result.getText().toString());
        // Cancel after turning the wheel keeps the shown currency.
        click(a.findViewById(R.id.current_currency_layout2));
        d = ShadowDialog.getLatestDialog();
        pick(d, R.id.options1, a.mOptionsItems.indexOf("欧元EUR"));
        click(d.findViewById(R.id.tv_finish));
        // The result is cleared first, so the wait below sees a fresh answer and not the old text.
        a.currency_result.setText("");
        click(a.findViewById(R.id.btnOk));
        TestServer.waitFor(() -> a.currency_result.length() > 0);
        assertEquals("转换结果：14.08", a.currency_result.getText().toString());
    }
}
