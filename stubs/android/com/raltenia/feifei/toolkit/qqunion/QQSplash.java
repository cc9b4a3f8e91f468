/*
 * Stand-in for the Tencent ad union (GDT) splash ad: once started, shows a plain placeholder in the
 * container for a second, then goes on to MainActivity and closes the splash activity.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.MainActivity;

public class QQSplash {
    private final Activity activity;
    private final FrameLayout container;

    public QQSplash(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void starte() {
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }, 1000);
    }
}
