/*
 * Stand-in for the Pangolin (ByteDance) splash ad: shows a plain placeholder in the container for
 * a second, then goes on to MainActivity and closes the splash activity.
 */
package com.raltenia.feifei.toolkit.pangolin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.MainActivity;

public class PangolinSplash {

    public PangolinSplash(Activity activity, FrameLayout container) {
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
