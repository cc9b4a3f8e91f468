/*
 * Stand-in for the Tencent ad union (GDT) rewarded video ad: plays nothing, and once started
 * reports the video complete and then closed.
 */
package com.raltenia.feifei.toolkit.qqunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class QQIncentiveVideo {
    private final GiftRainListener listener;

    public QQIncentiveVideo(String posId, Activity activity, GiftRainListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public interface GiftRainListener {
        void onAdClose();

        void onVideoComplete();
    }
}
