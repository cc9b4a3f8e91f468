/*
 * Runs an alternating focus and rest countdown. initData reads the background colour, the number
 * of phases, the rest length and the focus length from the intent, starts the first countdown and
 * loads a sound. Each countdown moves the circular progress bar and the remaining-time text once a
 * second. When it ends, the sound plays, the phase flips, a counter rises, and 12 seconds later
 * startCountDown runs the next phase or closes the screen once the counter reaches the requested
 * count. onDestroy cancels the timer and releases the SoundPool.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.view.CircleProgressBarView;

import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */

public class ScheduleActivity extends BaseActivity implements SoundPool.OnLoadCompleteListener {
    @BindView(R.id.clock_bg)
    ImageView clock_bg;
    @BindView(R.id.text_time_title)
    TextView text_time_title;
    @BindView(R.id.tick_progress_bar)
    CircleProgressBarView clockProgressBar;
    @BindView(R.id.text_count_down)
    TextView text_count_down;
    //持续时间
    private long time;
    //倒计时
    CountDownTimer countDownTimer;
    SoundPool mSoundPool;
    //是否休息
    private boolean rest = false;
    //计算多少次
    private int NumberTiming = 0;
    @BindView(R.id.start_time)
    TextView start_time;
    //拿到背景色
    private String BgColor;
    //拿到倒计时的次数
    private String options1;
    //拿到休息时间
    private String mXtime;
    /**
     * Id returned by SoundPool.load; play and unload both use it.
     */
    private int soundID;//放音乐得引子

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;

    }

    @Override
    protected void initData() {
        //拿到布局得背景色
        BgColor = getIntent().getStringExtra("BgColor");
        // All three string extras must be present, since replace and parseColor are called on them
        // without a null check; an options1 such as 3次 becomes 3.
        options1 = getIntent().getStringExtra("options1");
        options1 = options1.replace("次", "");
        mXtime = getIntent().getStringExtra("break_tv");
        time = getIntent().getLongExtra("time", 0);

        clock_bg.setBackgroundColor(Color.parseColor(BgColor));
        // A rest length such as 00时05分30秒 becomes 00:05:30, and 05分30秒 becomes 05:30, the two
        // forms getSecond accepts.
        mXtime = mXtime.replace("时", ":");
        mXtime = mXtime.replace("分", ":");
        mXtime = mXtime.replace("秒", "");
        LogUtil.d("==--", options1+mXtime);
        startCountDown();

        loadSound();

    }

    /**
     * 设置声音
     */

    private void createSoundPoolIfNeeded() {
        if (mSoundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mSoundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(attrs)
                        .build();
            } else {
                mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);//设置最大容量以及播放音量的类型
            }
            //设置一个声音池的监听
            mSoundPool.setOnLoadCompleteListener(this);
        }
    }

    /**
     * 载入音乐
     */
    private void loadSound() {
        createSoundPoolIfNeeded();
        soundID = mSoundPool.load(getApplicationContext(), R.raw.rest1, 1);//设置音乐引子 后期只需要该引子，


    }

    /**
     * 播放音乐
     */
    public void play() {
        if (mSoundPool != null) {
            // 第一个参数soundID
            // 第二个参数leftVolum为左侧音量值（范围= 0.0到1.0）
            // 第三个参数rightVolumr为右侧音量值（范围= 0.0到1.0）
            // 第四个参数priority 为流的优先级，值越大优先级高，影响当前播放音乐。
            // 第五个参数loop 为音频重复播放次数，0为不循环，-1为循环
            // 第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率,2.0为两倍速率)
            mSoundPool.play(soundID, 0.1f,0.5f, 0, 1, 1);
        }
    }


    /**
     * 开始专注或休息的倒计时
     */
    private void startCountDown() {
        long duration = time;
        // Any previous timer is cancelled so only one phase counts down at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (rest) {
            // The rest length comes from mXtime: 00:05:30 gives 330 seconds, so 330000 ms.
            duration = ScheduleActivity.getSecond(mXtime) * 1000;
            text_time_title.setText("休息");
        } else text_time_title.setText("专注");
        final long countTime = duration;
        clockProgressBar.setMaxProgress(countTime / 1000);
        clockProgressBar.setProgress(0);
        LogUtil.d("==--",NumberTiming +options1+countTime);
        // The title and progress bar are reset before this check. With options1 of 3 the phases
        // run focus, rest, focus; NumberTiming then reaches 3, and the next call finishes the
        // activity.
        if (NumberTiming == Integer.parseInt(options1)){
            finish();
        }else {
            countDownTimer = new CountDownTimer(countTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Elapsed whole seconds: with countTime 330000 and 329400 ms left this gives
                    // 330 - 329 = 1.
                    clockProgressBar.setProgress(countTime / 1000 - millisUntilFinished / 1000);
                    text_count_down.setText(ScheduleActivity.formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    //播放音乐
                    heartSound();
                    rest = !rest;
                    // The flag is flipped and the count incremented here, before startCountDown runs
                    // after the delay, so the next phase sees the new state.
                    NumberTiming++;
                }
            }.start();
        }
    }

    /**
     * 调用音乐
     */
    private void heartSound() {
        play();
        // Waits 12 seconds after the sound before starting the next phase, unless the screen has
        // been closed by then.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    startCountDown();
                }
            }
        }, 12000);
    }

    @OnLongClick(R.id.start_time)
    boolean OnLongClick() {
        finish();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * 格式化时间
     *
     * @param interval
     * @return
     */
    public static String formatTime(long interval) {
        // Milliseconds are cut to whole seconds; formatElapsedTime gives MM:SS below one hour, so
        // 90500 ms shows 01:30.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(interval);
        return DateUtils.formatElapsedTime(new StringBuilder(8), seconds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from playing a sound or queueing another phase after the
        // pool is released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        releaseSoundPool();

    }

    private void releaseSoundPool() {
        if (mSoundPool != null) {
            mSoundPool.autoPause();
            mSoundPool.unload(soundID);
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * Accepts only HH:MM:SS (8 characters) or MM:SS (5 characters); any other length returns 0.
     * 01:11:00 gives 3600 + 660 + 0 = 4260, and 05:30 gives 30 + 300 = 330. After the 8-character
     * branch, time is cut to its last two digits, so the 5-character branch does not add again.
     */
    public static long getSecond(String time) {//01:11:00
        int index;
        int part;
        int second = 0;
        if (time.length() == 8) {
            index = time.indexOf(":");
            part = Integer.parseInt(time.substring(0, index));
            second = second + part * 3600;
            time = time.substring(index + 1);
            index = time.indexOf(":");
            part = Integer.parseInt(time.substring(0, index));
            second = second + part * 60;
            time = time.substring(index + 1);
            part = Integer.parseInt(time);
            second = second + part;
        }
        if (time.length() == 5){
            part = Integer.parseInt(time.substring(time.length()-2));
            second = second + part;
            part = Integer.parseInt(time.substring(0,2));
            second = second + part * 60;
        }
        return second;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Load completion is only logged; play checks only that the pool exists.
        LogUtil.d("==--",status+"1");
    }
}
