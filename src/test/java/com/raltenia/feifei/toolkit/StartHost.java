/*
 * Runs the app for a person to look at, not to check. It starts the server, runs Splash into Main,
 * waits until the home grid's icons are drawn, prints the tool names and writes window screenshots
 * as PNG files. Native graphics mode and a fixed 360x640 dp xhdpi screen make the drawn pixels
 * real and the image size stable.
 */
package com.raltenia.feifei.toolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.cove.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command, not a test (run by name): starts the server, runs the app from SplashActivity
 * into MainActivity, prints the home grid and saves screenshots under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHost {
    @Test
    public void run() throws Exception {
        // Port 0 lets the server pick a free port, which is printed so it can be reached.
        System.out.println("server on port " + TestServer.get().port());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // As in AppJoinTest.next, intents without a component are skipped until Splash starts a
        // screen.
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        save(splash, "splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView grid = main.findViewById(R.id.home_list);
        // Waits until every laid-out row has an icon drawable and at least one row exists. Without
        // the second check an empty grid would pass at once.
        TestServer.waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.item_icon)).getDrawable() == null) {
                    return false;
                }
            }
            return grid.getChildCount() > 0;
        });
        // The adapter's item count covers every tool, while the loop below lists only the rows
        // laid out on screen.
        System.out.println("home grid, " + grid.getAdapter().getItemCount() + " tools; on screen:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.item_name)).getText());
        }
        save(main, "main");
    }

    static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The decor view must be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens, relative to the working directory, if it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file.getAbsolutePath());
    }
}
