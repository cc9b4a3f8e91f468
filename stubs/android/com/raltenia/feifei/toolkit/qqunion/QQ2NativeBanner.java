/*
 * Stand-in for the Tencent ad union (GDT) native banner ad: shows the Pangolin banner stand-in's plain
 * placeholder in the container, labelled 广点通广告.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.pangolin.PangolinBanner;

public class QQ2NativeBanner {

    public QQ2NativeBanner(Activity activity, String posId, FrameLayout container, Object listener) {
        new PangolinBanner(activity, 0, container, posId);
        ((TextView) container.getChildAt(0)).setText("广点通广告");
    }
}
