/*
 * Stand-in for the Tencent ad union (GDT) splash ad: once started, shows the Pangolin splash stand-in's
 * placeholder, labelled 广点通广告, then goes on to MainActivity and closes the splash activity.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.pangolin.PangolinSplash;

public class QQSplash {
    private final Activity activity;
    private final FrameLayout container;

    public QQSplash(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void starte() {
        new PangolinSplash(activity, container);
        ((TextView) container.getChildAt(0)).setText("广点通广告");
    }
}
