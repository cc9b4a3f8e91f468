/*
 * Screen that translates typed text between languages picked from a fixed list. initData fills the
 * language list and its display names, sets the title and reports a statistics event. Tapping a
 * language label opens a wheel picker that writes the chosen code into CodeOne (source) or CodeTwo
 * (target), and a swap button exchanges the two. Submitting reports another statistics event and
 * runs the TransApi request on a new thread. The joined result text is then posted back through
 * handler to the output view.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.translate.TransApi;
import com.raltenia.feifei.toolkit.translate.TranslateBean;
import com.raltenia.feifei.toolkit.translate.TranslateResult;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class InterpretActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.target_tv)
    TextView target_tv;
    @BindView(R.id.translation_tv)
    TextView translation_tv;
    @BindView(R.id.interpret_et)
    EditText interpret_et;
    @BindView(R.id.translate_text)
    TextView translate_text;
    /**
     * Languages with display name and code. mOptionsItems holds the same names in the same order,
     * so a picker index selects the matching entry in list.
     */
    List<TranslateBean> list = new ArrayList<>();
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * Codes passed to TransApi as source and target; the picker and the swap button update them
     * together with the labels.
     */
    private String CodeOne  = "auto";
    private String CodeTwo  = "en";
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread and may touch views.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interpret;
    }

    @Override
    protected void initData() {
        getTranslate();
        title_tv_title.setText("翻译");
        getStatistics(1);
    }

    /**
     * Sends userId, type i and classify 14 as a statistics event; type 1 is sent when the screen
     * opens and type 2 on each submit. The observer ignores completion, data and errors alike, so
     * a failed request has no visible effect.
     */
    private void getStatistics(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(InterpretActivity.this));
        map.put("type", i);
        map.put("classify", 14);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean s) {

            }
        });
    }
    @OnClick({R.id.target_tv,R.id.translation_tv,R.id.title_layout_back,R.id.empty,R.id.copy,R.id.translate_submit,R.id.conversion_translation})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.conversion_translation:
                // Swaps labels and codes as pairs: with source zh and target en, the source
                // becomes en and the target zh. The entered text is left unchanged.
                String str = translation_tv.getText().toString();
                String strCode = CodeOne;
                String target_text = target_tv.getText().toString();
                String target_code = CodeTwo;
                CodeOne = target_code;
                CodeTwo = strCode;
                translation_tv.setText(target_text);
                target_tv.setText(str);
                break;
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.empty:
                // Clears both the input and the output; the language choice is kept.
                interpret_et.setText("");
                translate_text.setText("");
                break;
            case R.id.copy:
                ClipBoardUtil.copy(InterpretActivity.this, translate_text.getText().toString());
                Toast.makeText(InterpretActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                break;
            /**
             * 目标语言
             * */
            case R.id.target_tv:
                showLanguagePicker(R.id.target_tv);
                break;
            /**
             * 源语言
             * */
            case R.id.translation_tv:
                showLanguagePicker(R.id.translation_tv);
                break;
            case R.id.translate_submit:
                // The event is reported before the request starts, even when the input is empty or
                // the request later fails.
                getStatistics(2);
                getSubmit();
                break;
        }
    }

    /**
     * Runs the TransApi call and the JSON parsing on a new thread and posts only the view update
     * to handler.
     */
    private void getSubmit(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                TransApi api = new TransApi();
                // Uses the input text and whatever CodeOne and CodeTwo hold when this line runs.
                String result = api.getTransResultPost(interpret_et.getText().toString(),CodeOne,CodeTwo);
                LogUtil.d("==--", result);
                Gson gson = new Gson();
                // A null, empty or unparsable response leaves no result, like a reply without
                // trans_result.
                TranslateResult translateResult = null;
                try {
                    translateResult = gson.fromJson(result, TranslateResult.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // The translated segments arrive as a list. A missing list yields null, which the
                // posted runnable treats as no result.
                List<TranslateResult.TransResultBean> trans_result = translateResult == null ? null : translateResult.getTrans_result();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no result, the previous output stays on screen.
                        if (trans_result == null) {
                            return;
                        }
                        translate_text.setText("");
                        String trans = "";
                        // Joins each segment's dst with no separator: the segments "Hello," and "
                        // world" give "Hello, world".
                        for (TranslateResult.TransResultBean bean:trans_result){
                            trans+=bean.getDst();
                        }
                        LogUtil.d("==--", trans);
                        translate_text.setText(trans);
                    }
                });
            }
        }).start();
    }


    /**
     * Opens a bottom dialog with a non-cyclic wheel of the language names. type is the id of the
     * label that was tapped, and any id other than translation_tv updates the target side.
     */
    private void showLanguagePicker(int type) {

        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout view = (LinearLayout) ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(view);

        final WheelView loopView = view.findViewById(R.id.options1);
        loopView.setCyclic(false);//禁止循环滚动

        //设置原始数据
        loopView.setAdapter(new ArrayWheelAdapter(mOptionsItems));

        //刷新数据
        loopView.invalidate();

        // Applies each selection as soon as the wheel settles on an item, not on confirm. index is
        // a position in mOptionsItems and therefore in list.
        loopView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (type == R.id.translation_tv) {
                    translation_tv.setText(list.get(index).getmName());
                    CodeOne = list.get(index).getCode();
                } else {
                    target_tv.setText(list.get(index).getmName());
                    CodeTwo = list.get(index).getCode();
                }
            }
        });
        // tv_ok and tv_finish both only dismiss, because the listener has already applied the
        // choice.
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;

        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside touches are disabled, so the two buttons are the only way to
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds list in picker order, starting with the auto entry whose code matches the initial
     * CodeOne.
     */
    private void getTranslate() {
//        翻译字母
        TranslateBean auto = new TranslateBean("自动检测", "auto");
        TranslateBean zh = new TranslateBean("中文", "zh");
        TranslateBean en = new TranslateBean("英语", "en");
        TranslateBean jp = new TranslateBean("日语", "jp");
        TranslateBean kor = new TranslateBean("韩语", "kor");
        TranslateBean fra = new TranslateBean("法语", "fra");
        TranslateBean spa = new TranslateBean("西班牙语", "spa");
        TranslateBean th = new TranslateBean("泰语", "th");
        TranslateBean ru = new TranslateBean("俄语", "ru");
        TranslateBean pt = new TranslateBean("葡萄牙语", "pt");
        TranslateBean de = new TranslateBean("德语", "de");
        TranslateBean ara = new TranslateBean("阿拉伯语", "ara");
        TranslateBean it = new TranslateBean("意大利语", "it");
        TranslateBean el = new TranslateBean("希腊语", "el");
        TranslateBean nl = new TranslateBean("荷兰语", "nl");
        TranslateBean pl = new TranslateBean("波兰语", "pl");
        TranslateBean est = new TranslateBean("爱沙尼亚语", "est");
        TranslateBean dan = new TranslateBean("丹麦语", "dan");
        TranslateBean fin = new TranslateBean("芬兰语", "fin");
        TranslateBean cs = new TranslateBean("捷克语", "cs");
        TranslateBean rom = new TranslateBean("罗马尼亚语", "rom");
        TranslateBean slo = new TranslateBean("斯洛文尼亚语", "slo");
        TranslateBean swe = new TranslateBean("瑞典语", "swe");
        TranslateBean hu = new TranslateBean("匈牙利语", "hu");
        TranslateBean vie = new TranslateBean("越南语", "vie");
        list.add(auto);
        list.add(zh);
        list.add(en);
        list.add(jp);
        list.add(kor);
        list.add(fra);
        list.add(spa);
        list.add(th);
        list.add(ru);
        list.add(pt);
        list.add(de);
        list.add(ara);
        list.add(it);
        list.add(el);
        list.add(nl);
        list.add(pl);
        list.add(est);
        list.add(dan);
        list.add(fin);
        list.add(cs);
        list.add(rom);
        list.add(slo);
        list.add(swe);
        list.add(hu);
        list.add(vie);
        // Copies the names in the same order so that wheel positions line up with list indices.
        for (int i = 0; i < list.size(); i++) {
            mOptionsItems.add(list.get(i).getmName());
        }
    }

}
