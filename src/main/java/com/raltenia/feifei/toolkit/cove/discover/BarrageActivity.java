/*
 * Shows a full screen scrolling text banner whose text, colours, size and speed come from the
 * launching intent. Its close button hides itself after a short idle time. A background daemon
 * thread checks elapsed time about once a second and, past two seconds, asks a Handler to hide the
 * button on the main thread. Any touch resets that clock and shows the button again.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.view.MarqueeView;

import java.lang.ref.WeakReference;

/**
 * 弹幕
 */
public class BarrageActivity extends BaseActivity {
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.close)
    ImageView mButton;
    private String BgColor;
    private String TextColor;
    private int TextSize;
    private int TextSpeed;
    CountTimeThread countTimeThread;
    MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_barrage;
    }

    @Override
    protected void initData() {
        TextColor = getIntent().getStringExtra("TextColor");
        BgColor = getIntent().getStringExtra("BgColor");
        TextSize = getIntent().getIntExtra("TextSize", 20);
        TextSpeed = getIntent().getIntExtra("TextSpeed", 30);
        // Size defaults to 20 and speed to 30 when the extras are absent. BgColor must be a colour
        // string that Color.parseColor accepts, or it throws IllegalArgumentException.
        mMarqueeView.setText(getIntent().getStringExtra("title"), dp2px(this, TextSize), TextColor, TextSpeed);
        mMarqueeView.setBackgroundColor(Color.parseColor(BgColor));
        startCountTimeThread();
    }

    @OnClick(R.id.close)
    void OnClick() {
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch restarts the idle clock. A down press while the button is hidden only
        // reveals it and consumes the event.
        countTimeThread.reset();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boolean show = mButton.getVisibility() == View.VISIBLE;
                if (!show) {
                    mButton.setVisibility(View.VISIBLE);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 开启倒计时计数线程
     */
    private void startCountTimeThread() {
        countTimeThread = new CountTimeThread(2);
        countTimeThread.start();
    }

    static class MyHandler extends Handler {
        private final int MSG_HIDE = 1;
        /**
         * Held weakly, so a message still queued after the activity is gone finds null and does
         * nothing.
         */
        private WeakReference<BarrageActivity> weakRef;

        public MyHandler(BarrageActivity activity) {
            weakRef = new WeakReference<BarrageActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BarrageActivity activity = weakRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_HIDE:
                    activity.hide();
                    break;
            }
            super.handleMessage(msg);
        }

        public void sendHideControllMessage() {
            this.obtainMessage(MSG_HIDE).sendToTarget();
        }
    }

    /**
     * 倒计时计时器
     */
    private class CountTimeThread extends Thread {
        private final long maxVisibleTime;
        private volatile long startVisibleTime;

        public CountTimeThread(int second) {
            // Seconds are turned into milliseconds, so 2 gives 2000. As a daemon, the thread does
            // not keep the process alive.
            maxVisibleTime = second * 1000;
            this.setDaemon(true);
        }

        private synchronized void reset() {
            startVisibleTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            startVisibleTime = System.currentTimeMillis();
            while (!isInterrupted()) {
                // The check runs about once a second, so the button hides after more than 2 and
                // roughly under 3 seconds without touches. The clock then restarts, and later hide
                // messages do nothing while the button is already gone.
                if (startVisibleTime + maxVisibleTime < System.currentTimeMillis()) {
                    mHandler.sendHideControllMessage();
                    startVisibleTime = System.currentTimeMillis();
                }
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // Interrupted by onDestroy.
                    return;
                }
            }
        }
    }

    /**
     * 隐藏控制器
     */
    private void hide() {
        if (mButton.getVisibility() == View.VISIBLE) {
            mButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMarqueeView.startScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMarqueeView.stopScroll();
        mHandler.removeCallbacks(countTimeThread);
        countTimeThread.interrupt();
    }
}
