/*
 * Full-screen clock that swaps between two TextClock views for the hour format, shows or hides the
 * two date clocks, and auto-hides the close button. A daemon CountTimeThread polls once a second
 * and, after the idle limit, posts through MyHandler, which runs hide() on the main thread. Any
 * touch restarts that countdown, and a press brings a hidden button back. onDestroy interrupts the
 * thread, and one usage statistic is reported from initData.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class BestFsClockActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextClock mTime;

    @BindView(R.id.textView_12)
    TextClock textView_12;

    @BindView(R.id.hide_date)
    TextView hide_date;

    @BindView(R.id.close)
    ImageView mButton;

    @BindView(R.id.switchover_iv)
    ImageView switchover_iv;

    @BindView(R.id.time_type)
    TextView time_type;

    @BindView(R.id.time_day)
    TextClock time_day;

    @BindView(R.id.time_week)
    TextClock time_week;

    CountTimeThread countTimeThread;
    MyHandler mHandler = new MyHandler(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_best_fs_clock;
    }

    @Override
    protected void initData() {
        startCountTimeThread();
        // Starts with textView_12 shown. INVISIBLE keeps the hidden clock's space, so swapping the
        // two does not move the layout.
        textView_12.setVisibility(View.VISIBLE);
        mTime.setVisibility(View.INVISIBLE);
        getStatistics(2);
    }

    @OnClick({R.id.close, R.id.hide_date, R.id.switchover_iv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.switchover_iv:
                // Whichever clock is visible is the only record of the current mode; each branch
                // swaps the clocks and sets the label and icon to match.
                if (mTime.getVisibility() == View.VISIBLE) {
                    textView_12.setVisibility(View.VISIBLE);
                    mTime.setVisibility(View.INVISIBLE);
                    time_type.setText("十二小时制");
                    switchover_iv.setImageResource(R.mipmap.time24);
                } else {
                    time_type.setText("二十四小时制");
                    textView_12.setVisibility(View.INVISIBLE);
                    mTime.setVisibility(View.VISIBLE);
                    switchover_iv.setImageResource(R.mipmap.time12);
                }
                break;
            case R.id.hide_date:
                // time_day stands for both date clocks, because every branch sets time_day and
                // time_week to the same visibility.
                if (time_day.getVisibility() == View.VISIBLE) {
                    time_day.setVisibility(View.INVISIBLE);
                    time_week.setVisibility(View.INVISIBLE);
                    hide_date.setText("显示日期");
                } else {
                    time_day.setVisibility(View.VISIBLE);
                    time_week.setVisibility(View.VISIBLE);
                    hide_date.setText("隐藏日期");
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event restarts the countdown, so the button stays up while the user keeps
        // touching.
        countTimeThread.reset();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isVisible = mButton.getVisibility() == View.VISIBLE;
            // A press while the button is hidden only reveals it and consumes the event; otherwise
            // the default handling runs.
            if (!isVisible) {
                mButton.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private class CountTimeThread extends Thread {
        private final long maxVisibleTime;
        /**
         * Volatile because reset() writes it on the main thread while run() reads it on this
         * thread.
         */
        private volatile long startVisibleTime;

        /**
         * @param maxSecond 允许控制台长时间显示的时间（以秒为单位）
         */
        public CountTimeThread(int maxSecond) {
            maxVisibleTime = maxSecond * 1000;
            setDaemon(true);
        }

        /**
         * 重新计时
         */
        private synchronized void reset() {
            startVisibleTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            startVisibleTime = System.currentTimeMillis();
            while (!isInterrupted()) {
                // With 2000 ms and a 1 s sleep, a reset at t=0 is checked near 1 s and 2 s, so the
                // hide fires about two to three seconds after the last touch. The countdown then
                // restarts and repeats, and hide() ignores the message while the button is already
                // hidden.
                if (startVisibleTime + maxVisibleTime < System.currentTimeMillis()) {
                    mHandler.sendHideControllMessage();
                    startVisibleTime = System.currentTimeMillis();
                }
                try {
                    // onDestroy's interrupt lands here, and the exception ends run().
                    Thread.sleep(1000);
                } catch (Exception e) {
                    // Interrupted by onDestroy.
                    return;
                }
            }
        }
    }


    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed activity alive. It
     * is built as an activity field on the main thread, so handleMessage runs there and may touch
     * views.
     */
    static class MyHandler extends Handler {

        private WeakReference<BestFsClockActivity> weakRef;

        private final int MSG_HIDE = 1;


        public MyHandler(BestFsClockActivity base) {
            weakRef = new WeakReference<>(base);
        }

        /**
         * 处理异步消息
         */
        @Override
        public void handleMessage(Message msg) {
            BestFsClockActivity base = weakRef.get();
            // A null reference means the activity is gone, and the message is dropped.
            if (base != null) {
                switch (msg.what) {
                    case MSG_HIDE:
                        base.hide();
                        break;
                }
            }
            super.handleMessage(msg);
        }

        /**
         * 发送隐藏关闭按钮的消息
         */

        public void sendHideControllMessage() {
            Message message = obtainMessage(MSG_HIDE);
            message.sendToTarget();
        }
    }

    /**
     * 开启关闭按钮的自动隐藏计时线程
     */
    private void startCountTimeThread() {

        countTimeThread = new CountTimeThread(2);
        countTimeThread.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this interrupt, the loop would keep posting hide messages after the screen is
        // gone.
        countTimeThread.interrupt();
    }

    private void hide() {
        boolean isVisible = mButton.getVisibility() == View.VISIBLE;
        if (isVisible) {
            mButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports userId, the given type and classify 4; the callbacks are empty, so both success and
     * failure are ignored.
     */
    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 4);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }
        });
    }
}
