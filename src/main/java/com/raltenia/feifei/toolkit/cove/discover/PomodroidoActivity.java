/*
 * Sets up a timer screen. A horizontal ruler picks whole minutes, and a row of swatches or a typed
 * hex code picks the background color of the time display. Two bottom wheel dialogs pick a repeat
 * count and an hour-minute-second text. The choices live in activity fields and go to
 * ScheduleActivity as extras when start is tapped. initData wires the ruler, the swatch list and
 * the text watcher, and getStatistics posts a usage record with type 1 on open and type 2 on
 * start, ignoring the reply.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.MinuteScaleAdapter;
import com.raltenia.feifei.toolkit.adapter.TextColorAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.ColorBean;
import com.raltenia.feifei.toolkit.bean.ContinentModel;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.DateUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.view.LocateCenterHorizontalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observer;

/**
 * The activity is its own TextWatcher, registered on top_text in initData, so typed color codes
 * arrive in onTextChanged.
 */
public class PomodroidoActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.ruler_recycler)
    LocateCenterHorizontalView recyclerView;

    @BindView(R.id.pomodroido_time)
    TextView pomodroido_time;

    @BindView(R.id.bg_color_recycler)
    RecyclerView bg_color_recycler;

    @BindView(R.id.top_text)
    EditText top_text;

    @BindView(R.id.degree_tv)
    TextView degree_tv;

    @BindView(R.id.break_tv)
    TextView break_tv;

    @BindView(R.id.title_tv_title)
    TextView title_tv_title;


    List<ContinentModel> list;
    MinuteScaleAdapter zhouTextAdapter;
    /**
     * Passed unchanged to MinuteScaleAdapter as its third constructor argument in initZhouText.
     */
    int circle = 181;


    List<ColorBean> mBglist;
    TextColorAdapter mBgadapter;
    GradientDrawable gradientDrawable;
    /**
     * Color string sent as the "BgColor" extra; it is replaced by a swatch click or a fully valid
     * typed code, and its initial value equals the second swatch added in getColor.
     */
    private String  BgColor;

    /**
     * Milliseconds for the minute chosen on the ruler; it keeps the field default 0 until the
     * ruler reports a position, and goes out as the "time" extra.
     */
    private long time ;
    /**
     * Wheel labels: mOptionsItems for the count picker, and the lists numbered 1 to 3 for hour,
     * minute and second; each is cleared and refilled every time its dialog opens.
     */
    List<String> mOptionsItems = new ArrayList<>();
    List<String> mOptionsItems1 = new ArrayList<>();
    List<String> mOptionsItems2 = new ArrayList<>();
    List<String> mOptionsItems3 = new ArrayList<>();

    /**
     * Holds "1" until the count wheel is scrolled, then a label such as "5次"; hour, min and second
     * keep the last wheel picks across dialog openings.
     */
    private String options1;
    private String hour;
    private String min;
    private String second;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pomodroido;
    }

    @Override
    protected void initData() {
        title_tv_title.setText("番茄时钟");

        list = new ArrayList<>();
        mBglist = new ArrayList<>();

        BgColor = "#FF5144";
        hour = "00";
        min = "00";
        second = "00";
        options1 = "1";
        // The ruler adapter gets this one-item list, and the position listener below only acts
        // while the adapter's data is non-empty.
        list.add(new ContinentModel(0, "亚洲", "1"));

        initZhouText();

        // mBglist must be filled before the adapter is built from it on the next lines.
        getColor();

        // The cast requires the time view's background to be a GradientDrawable, or a
        // ClassCastException is thrown; swatch clicks and valid typed codes recolor this one
        // drawable in place.
        gradientDrawable = (GradientDrawable) pomodroido_time.getBackground();

        mBgadapter = new TextColorAdapter(this, mBglist, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bg_color_recycler.setLayoutManager(linearLayoutManager);
        bg_color_recycler.setAdapter(mBgadapter);
        mBgadapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Flips the checked flag of the tapped swatch; setDefSelect below then tells the
                // adapter which position is selected.
                if (mBglist.get(pos).isChecked()) {
                    mBglist.get(pos).setChecked(false);
                } else {
                    mBglist.get(pos).setChecked(true);
                }
                // The swatch color fills the drawable and also draws its 1-pixel stroke, so the
                // border matches the fill.
                gradientDrawable.setColor(Color.parseColor(mBglist.get(pos).getColor()));
                gradientDrawable.setStroke(1,Color.parseColor(mBglist.get(pos).getColor()));
                BgColor = mBglist.get(pos).getColor();
                // Writing the code into top_text fires onTextChanged, which applies the same valid
                // color again, so the field and the display stay in step.
                top_text.setText(BgColor);
                mBgadapter.setDefSelect(pos);
            }
        });

        top_text.addTextChangedListener(this);

        getStatistics(1);

    }

    private void initZhouText() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemCount(7);  //预显示多少个Item
        recyclerView.setInitPos(3);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        zhouTextAdapter = new MinuteScaleAdapter(this, list, circle);
        recyclerView.setAdapter(zhouTextAdapter);
        recyclerView.setOnSelectedPositionChangedListener(new LocateCenterHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int position) {
                // Nothing changes while the adapter has no data.
                if (zhouTextAdapter.getData().size() > 0) {
                    // The position counts minutes: position 25 gives 25*60*1000 = 1,500,000 ms,
                    // computed in int and widened to long, then formatted for display by
                    // DateUtil.generateTime.
                    time = position*60*1000;
                    LogUtil.d("==--",position+"分钟"+time);
                    pomodroido_time.setText(DateUtil.generateTime(time));
                }
            }
        });

    }

    /**
     * Adds nine swatch colors in a fixed order; index 1 matches the initial BgColor.
     */
    private void getColor() {
        ColorBean colorBean = new ColorBean("#FDCD00", false);
        ColorBean colorBean1 = new ColorBean("#FF5144", false);
        ColorBean colorBean2 = new ColorBean("#44A9FF", false);
       ColorBean colorBean3 = new ColorBean("#D179FF", false);
        ColorBean colorBean4 = new ColorBean("#FF9140", false);
        ColorBean colorBean5 = new ColorBean("#11BB91", false);
        ColorBean colorBean6 = new ColorBean("#00F6FF", false);
        ColorBean colorBean7 = new ColorBean("#1C1C1C", false);
        ColorBean colorBean8 = new ColorBean("#ffffff", false);

        mBglist.add(colorBean);
        mBglist.add(colorBean1);
        mBglist.add(colorBean2);
        mBglist.add(colorBean3);
        mBglist.add(colorBean4);
        mBglist.add(colorBean5);
        mBglist.add(colorBean6);
        mBglist.add(colorBean7);
        mBglist.add(colorBean8);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a complete "#RRGGBB" code passes, so partial input such as "#FF51" leaves the last
        // color in place, and 8-digit alpha codes are ignored.
        if(isColorNum(s.toString())){
            LogUtil.d("==--",s.toString()+"颜色");
            // The recolor is posted to the time view's queue, so it runs after this text callback
            // returns.
            pomodroido_time.post(new Runnable() {
                @Override
                public void run() {
                    gradientDrawable.setColor(Color.parseColor(s.toString()));
                    gradientDrawable.setStroke(1,Color.parseColor(s.toString()));
                    BgColor = s.toString();
                }
            });

        }


    }

    /**
     * Returns false for null or empty input; "#11bb91" passes, while "11BB91" (no '#') and
     * "#11BB911" (seven digits) fail. The pattern is compiled anew on each call.
     */
    public static boolean isColorNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // 定义正则表达式
        String regex = "^#[0-9a-fA-F]{6}$";
        Pattern pattern = Pattern.compile(regex);
        // 定义一个matcher用所供样式模板查看此处给出的目标。
        Matcher matcher = pattern.matcher(str);
        // 查看是否给定的全部的序列都和样式匹配
        if (matcher.matches()) {
            return true;
        }
        return false;
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Bound to four view ids by the generated view binding, which routes each click here.
     */
    @OnClick({R.id.title_layout_back, R.id.start_time, R.id.Number_timing_layout,R.id.relativeLayout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.start_time:
                // Sends the current color, the count label, the break_tv text and the ruler time;
                // any of them may still hold its initial value if the user never changed it.
                Intent intent = new Intent(this, ScheduleActivity.class);
                intent.putExtra("BgColor", BgColor);
                intent.putExtra("options1", options1);
                if (break_tv.getText().toString().equals("一分钟")) {
                    intent.putExtra("break_tv",break_tv.getText().toString());
                } else {
                    intent.putExtra("break_tv", break_tv.getText().toString());
                }
                intent.putExtra("time",time);
                startActivity(intent);
                // Type 2 records a start; type 1 was sent when initData ran.
                getStatistics(2);

                break;
            case R.id.Number_timing_layout:
                showCountPicker();

                break;
            case R.id.relativeLayout:
                showTimePicker();

                break;
        }
    }

    /**
     * Builds hour labels "00" to "24" and minute and second labels "00" to "60", then shows them
     * in a bottom dialog. Each wheel scroll writes straight into the hour, min or second field,
     * and OK copies the three into break_tv.
     */
    private void showTimePicker() {

        // 选项1
        mOptionsItems1.clear();
        mOptionsItems1.add("00");
        mOptionsItems1.add("01");
        mOptionsItems1.add("02");
        mOptionsItems1.add("03");
        mOptionsItems1.add("04");
        mOptionsItems1.add("05");
        mOptionsItems1.add("06");
        mOptionsItems1.add("07");
        mOptionsItems1.add("08");
        mOptionsItems1.add("09");
        mOptionsItems1.add("10");
        mOptionsItems1.add("11");
        mOptionsItems1.add("12");
        mOptionsItems1.add("13");
        mOptionsItems1.add("14");
        mOptionsItems1.add("15");
        mOptionsItems1.add("16");
        mOptionsItems1.add("17");
        mOptionsItems1.add("18");
        mOptionsItems1.add("19");
        mOptionsItems1.add("20");
        mOptionsItems1.add("21");
        mOptionsItems1.add("22");
        mOptionsItems1.add("23");
        mOptionsItems1.add("24");



        //选项2
        mOptionsItems2.clear();
        // Runs for i from 0 to 60 inclusive, 61 labels, padding single digits: 5 becomes "05" and
        // 42 stays "42".
        for (int i = 0; i < 60+1; i++) {
            if(i<10){
                mOptionsItems2.add("0"+i);
            }else {
                mOptionsItems2.add(i+"");
            }

        }

        //选项3
        mOptionsItems3.clear();
        for (int i = 0; i < 60+1; i++) {
            if(i<10){
                mOptionsItems3.add("0"+i);
            }else {
                mOptionsItems3.add(i+"");
            }

        }


        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_target_weight2_layout, null));

        // This local WheelView shadows the hour field, so the listener must write through
        // PomodroidoActivity.this.hour; the same holds for min and second below.
        WheelView hour = dialog.findViewById(R.id.hour);
        hour.setCyclic(false);
        hour.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems1));
        hour.invalidate();
        hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                PomodroidoActivity.this.hour = mOptionsItems1.get(index);
                LogUtil.d("==--",""+ PomodroidoActivity.this.hour);
            }
        });

        WheelView min = dialog.findViewById(R.id.min);
        min.setCyclic(false);
        min.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems2));
        min.invalidate();
        min.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                PomodroidoActivity.this.min = mOptionsItems2.get(index);
            }
        });

        WheelView second = dialog.findViewById(R.id.second);
        second.setCyclic(false);
        second.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems3));
        second.invalidate();
        second.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                PomodroidoActivity.this.second = mOptionsItems3.get(index);
            }
        });


        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, hour "01", min "30" and second "00" show "01时30分00秒".
                break_tv.setText(PomodroidoActivity.this.hour+"时"+PomodroidoActivity.this.min+"分"+PomodroidoActivity.this.second+"秒");
                dialog.dismiss();
            }
        });

        // Cancel only dismisses; unlike showCountPicker, it does not restore field values already
        // changed by scrolling.
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window fills the screen, sits at the bottom and has a transparent background; back
        // presses and outside touches are disabled, so only the two buttons close it.
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);//是否可以取消
        dialog.setCanceledOnTouchOutside(false);//条件是否可以触动消失
        dialog.show();

    }

    /**
     * Opens a bottom wheel dialog to pick a repeat count from "1次" to "100次"; "OK" shows the
     * choice in degree_tv, and cancel keeps the count shown before.
     */
    private void showCountPicker() {

        mOptionsItems.clear();
        // Index i holds the label for count i+1, so 100 labels run from "1次" to "100次".
        for (int i = 0; i < 100; i++) {
            mOptionsItems.add((i+1) + "次");
        }
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null));

        // Kept because the wheel listener overwrites options1 on every scroll; cancel puts this
        // value back.
        final String shownOptions1 = options1;
        WheelView wheelView = dialog.findViewById(R.id.options1);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        wheelView.invalidate();
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                PomodroidoActivity.this.options1 = mOptionsItems.get(index);
            }
        });

        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the wheel was never scrolled, this shows the earlier value, which on first
                // use is the bare "1" with no suffix.
                degree_tv.setText(options1 + "");
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PomodroidoActivity.this.options1 = shownOptions1;
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);//是否可以取消
        dialog.setCanceledOnTouchOutside(false);//条件是否可以触动消失
        dialog.show();
    }

    /**
     * Sends userId, the given type and a classify of 7 through ParamUtil. Every observer callback
     * is empty, so neither success nor failure has any effect on the screen.
     */
    private void getStatistics(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        params.put("type",type);
        params.put("classify",7);

        HttpData.getInstance().getStatistics(ParamUtil.getParam(params), new Observer<BaseBean>() {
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
