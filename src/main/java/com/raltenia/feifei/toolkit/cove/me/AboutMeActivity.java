/*
 * Shows a fixed title and the version string 1.1.0 on the about screen, and closes the activity
 * when the back area is tapped.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;

public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;

    @BindView(R.id.app_version)
    TextView mCheckTv;
    @BindView(R.id.app_name)
    TextView mAppName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void initData() {
        title_tv_title.setText("关于我们");

        if (!TextUtils.isEmpty("1.1.0")) {
            mCheckTv.setText("1.1.0");
        }
    }

    /**
     * Only the back layout is bound to this method, so any other id falls through with no action.
     */
    @OnClick({R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
        }
    }

}
