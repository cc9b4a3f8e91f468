/*
 * Stand-in for the Tencent ad union (GDT) native banner ad: shows the same plain placeholder as the
 * Pangolin banner stand-in in the container.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.widget.FrameLayout;

import com.raltenia.feifei.toolkit.pangolin.PangolinBanner;

public class QQ2NativeBanner {

    public QQ2NativeBanner(Activity activity, String posId, FrameLayout container, Object listener) {
        new PangolinBanner(activity, 0, container, posId);
    }
}
