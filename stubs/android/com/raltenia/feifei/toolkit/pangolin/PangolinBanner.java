/*
 * Stand-in for the Pangolin (ByteDance) banner ad: shows a plain placeholder in the container.
 */
package com.raltenia.feifei.toolkit.pangolin;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Ignores type and codeId, replacing whatever the container held with one grey label.
 */
public class PangolinBanner {

    public PangolinBanner(Activity activity, int type, FrameLayout container, String codeId) {
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(0, 40, 0, 40);
        ad.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
