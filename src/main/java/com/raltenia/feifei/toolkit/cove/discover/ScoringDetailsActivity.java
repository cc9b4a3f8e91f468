/*
 * Runs a two-sided score counter with a running clock. initData reads the two names from the
 * launching intent and posts the first clock message. The handler then adds 1000 ms per tick and
 * schedules the next tick itself. The play/pause button stops this loop by clearing the handler's
 * queue and restarts it by posting one new message. Each side's count can go up freely but never
 * below zero. The close button asks for confirmation before finishing, and onDestroy clears the
 * queue so no tick outlives the screen.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.util.DateUtil;

public class ScoringDetailsActivity extends BaseActivity {

    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.time_state)
    ImageView time_state;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView6)
    TextView mOneNumber;
    @BindView(R.id.textView4)
    TextView mTwoNumber;

    /**
     * True while the clock is stopped; starts false because initData posts the first tick straight
     * away.
     */
    private boolean isPause = false;
    /**
     * Elapsed time in milliseconds; pausing does not reset it, so after a resume the clock
     * continues from the same value.
     */
    private long elapsedMillis = 0;

    /**
     * Per-side scores; the subtract cases only decrement when the value is not zero, so they stay
     * at zero or above.
     */
    private int number1 = 0;
    private int number2 = 0;

    private String Name1;
    private String Name2;

    /**
     * Self-rescheduling clock: each what==0 message schedules the next, so exactly one tick is
     * pending while running. For example, after three ticks elapsedMillis is 3000 and the label
     * shows DateUtil.generateTime(3000).
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    elapsedMillis = elapsedMillis + 1000;
                    text_time.setText(DateUtil.generateTime(elapsedMillis));
                    // Posting the next tick here is what keeps the loop alive; once pause removes
                    // the pending message, nothing reposts it.
                    sendMessageDelayed(Message.obtain(this, 0), 1000);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scoring_details;
    }

    @Override
    protected void initData() {
        // The first tick fires one second after start, so the label first changes when 1000 ms
        // have elapsed.
        handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
        Name1 = getIntent().getStringExtra("Nmae1");
        Name2 = getIntent().getStringExtra("Name2");
        textView2.setText(Name1);
        textView3.setText(Name2);
    }

    @OnClick({R.id.close, R.id.name1_add, R.id.name1_subtract, R.id.name2_add, R.id.name2_subtract, R.id.time_state})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.time_state:
                // Resuming posts a fresh tick one second out and shows the pause icon; pausing
                // shows the start icon instead.
                if (isPause) {
                    time_state.setImageResource(R.mipmap.ic_pause);
                    isPause = false;
                    handler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
                } else {
                    time_state.setImageResource(R.mipmap.ic_start);
                    isPause = true;
                    // Passing null drops every pending message of this handler, so the scheduled
                    // tick never runs and elapsedMillis stays where it was.
                    handler.removeCallbacksAndMessages(null);
                }
                break;
            case R.id.name1_add:
                number1++;
                mOneNumber.setText(number1 + "");
                break;
            case R.id.name1_subtract:
                // At zero the tap does nothing, and the label is left unchanged.
                if (number1 != 0) {
                    number1--;
                    mOneNumber.setText(number1 + "");
                }
                break;
            case R.id.name2_add:
                number2++;
                mTwoNumber.setText(number2 + "");
                break;
            case R.id.name2_subtract:
                if (number2 != 0) {
                    number2--;
                    mTwoNumber.setText(number2 + "");
                }
                break;
            case R.id.close:
                showExitDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Shows a full-screen exit confirmation: cancel only dismisses it, while confirm dismisses it
     * and finishes the activity. The clock keeps ticking while the dialog is open.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        FrameLayout dialogView = (FrameLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_exit, null);
        dialog.setContentView(dialogView);
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Only the inflated dialog_exit layout is drawn over the screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are both disabled, so the user has to press one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // stop the running timer so it no longer ticks on a destroyed screen
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
