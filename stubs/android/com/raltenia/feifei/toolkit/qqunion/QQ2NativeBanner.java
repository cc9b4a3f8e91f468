/*
 * Stand-in for the Tencent ad union (GDT) native banner ad: shows a plain placeholder in the
 * container.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QQ2NativeBanner {

    public QQ2NativeBanner(Activity activity, String posId, FrameLayout container, Object listener) {
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(0, 40, 0, 40);
        ad.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
