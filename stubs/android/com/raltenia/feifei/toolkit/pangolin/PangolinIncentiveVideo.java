/*
 * Stand-in for the Pangolin (ByteDance) rewarded video ad: plays nothing, and once started reports
 * the video complete and then closed.
 */
package com.raltenia.feifei.toolkit.pangolin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PangolinIncentiveVideo {
    private final GiftRainListener listener;

    public PangolinIncentiveVideo(Activity activity, String codeId, int orientation, GiftRainListener listener) {
        this.listener = listener;
    }

    public void starte() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public interface GiftRainListener {
        void onAdClose();

        void onVideoError();

        void onVideoComplete();
    }
}
