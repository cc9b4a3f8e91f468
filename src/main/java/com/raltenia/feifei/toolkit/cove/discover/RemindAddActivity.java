/*
 * Lets the user name an event and pick a target day, then sends both to the server as a new
 * reminder. The picker's confirm callback is the only place that fills the time field and the day
 * label. The submit click checks the name first, then time, and only when both are set calls
 * getAddRemind and reports a click statistic with classify 8. The screen closes from the back
 * button, or after the add request reaches onNext.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 时间
 */
public class RemindAddActivity extends BaseActivity {

    @BindView(R.id.target_day)
     TextView target_day;
    @BindView(R.id.event_name)
    EditText event_name;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;

    /**
     * Day sent to the server, as yyyy-MM-dd; it stays null until a date is confirmed in the
     * picker, which is what the submit check tests.
     */
    private String time;
     /**
      * Built anew on each showDatePicker call; the confirm and cancel listeners read this field,
      * so they act on the picker most recently shown.
      */
     TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_add;
    }

    @Override
    protected void initView() {
        title_tv_title.setText("新建日期提醒");
    }

    /**
     * Reports a usage event for this screen with classify 8; the reply and any error are ignored,
     * so a failed report changes nothing on screen. In this class it is only called with type 2,
     * after a valid submit.
     */
    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);//1  进入 2 点击
        map.put("classify", 8);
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

    @OnClick({R.id.full_screen, R.id.target_layout, R.id.title_layout_back,})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.target_layout:
                showDatePicker();
                break;

            case R.id.full_screen:
                // The name is tested untrimmed, so a name of only spaces passes; a missing name is
                // reported before a missing day.
                if (TextUtils.isEmpty(event_name.getText().toString()))
                    ToastUtil.showTip("请输入事件名称");
                else if (TextUtils.isEmpty(time)) {
                    ToastUtil.showTip("请选择目标日");
                } else {
                   // The add request and the statistic are sent together, and the statistic goes
                   // out whether or not the add succeeds.
                   getAddRemind();
                    getStatistics(2);
                }
                break;

        }
    }

    private void getAddRemind() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("time", time);
        map.put("event", event_name.getText().toString());
        // The activity closes only in onNext. On error a tip is shown and the screen stays open.
        HttpData.getInstance().getAddRemind(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("新建失败，请重试");
            }

            @Override
            public void onNext(BaseBean baseBean) {
                ToastUtil.showTip("新建完成");
                finish();
            }
        });
    }


    /**
     * @return void
     * @Description 目标日期
     */
    private void showDatePicker() {
        // The earliest selectable day, and the one shown first, is tomorrow at the current time of
        // day, so today cannot be picked.
        Calendar starDate = Calendar.getInstance();
        starDate.add(Calendar.DAY_OF_MONTH, 1);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The last selectable day is 23 January 2030,
        // and the time of day stays that of the current moment.
        endDate.set(2030, Calendar.JANUARY, 23);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One Date gives two strings, yyyy年MM月dd日 for the label and yyyy-MM-dd for the
                // request, so the label and the request always name the same day.
                LogUtil.i(formatShownDate(date));
                target_day.setText(formatShownDate(date));
                time = formatRequestDate(date);
            }
        })
                .setDate(starDate)
                .setRangDate(starDate, endDate)
                .setLayoutRes(R.layout.dialog_target_weight3_layout, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // In this custom layout tv_finish acts as cancel and tv_ok as confirm.
                        final TextView tvCancel = v.findViewById(R.id.tv_finish);

                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current day
                                // before the dialog closes; cancel only closes it, leaving time
                                // and the label as they were.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build();

        pvTime.show();

    }

    private String formatShownDate(Date date) {//可根据需要自行截取数据显示
        // A new SimpleDateFormat is made on each call and uses the device's default locale and
        // time zone.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    private String formatRequestDate(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
