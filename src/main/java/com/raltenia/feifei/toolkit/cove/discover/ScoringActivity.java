/*
 * Start screen for a two-player scoreboard. It reports an entry statistic when initData runs. On
 * start_time it reads the two names, fills in defaults for blanks, reports a click and opens
 * ScoringDetailsActivity with the names as extras.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 计分器
 */
public class ScoringActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
     TextView title_tv_title;
    @BindView(R.id.name_1)
     EditText name_1;
    @BindView(R.id.name2)
    EditText name2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scoring;
    }

    @Override
    protected void initData() {
        title_tv_title.setText("计分板");
        // Sent with type 1 and classify 9 each time initData runs.
        getStatistics(1);
    }

    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);//1  进入 2 点击
        map.put("classify", 9);
        // All three callbacks are empty, so the reply is ignored and a failed report has no effect
        // on the screen.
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
    @OnClick({R.id.start_time, R.id.title_layout_back,})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.start_time:
                // Names are trimmed first, so input of only spaces falls back to player1 or
                // player2.
                String Name1 = name_1.getText().toString().trim();
                if (TextUtils.isEmpty(Name1))
                    Name1 = "player1";
                String Name2 = name2.getText().toString().trim();
                if (TextUtils.isEmpty(Name2))
                    Name2 = "player2";
                Intent intent = new Intent(this ,ScoringDetailsActivity.class);
                // The receiving screen must read the keys exactly as written here, Name2 and
                // Nmae1.
                intent.putExtra("Name2",Name2);
                intent.putExtra("Nmae1",Name1);
                // The click is reported before the next screen opens, and both happen whatever the
                // network outcome.
                getStatistics(2);
                startActivity(intent);
                break;
        }
    }

}
