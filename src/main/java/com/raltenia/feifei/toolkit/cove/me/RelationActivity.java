/*
 * Shows the contact screen: sets the title, fills two text rows from the starting Intent's extras
 * "qq" and "business" behind fixed Chinese labels, and closes when the back button is tapped.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;

/**
 * 联系客服: the service QQ number (extra "qq") and the business contact (extra "business").
 */
public class RelationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    /**
     * If either extra is missing, its row shows the label followed by the word null, because Java
     * string concatenation prints a null that way.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("联系客服");
        ((TextView) findViewById(R.id.relation_qq)).setText("客服QQ：" + getIntent().getStringExtra("qq"));
        ((TextView) findViewById(R.id.relation_business)).setText("商务合作：" + getIntent().getStringExtra("business"));
        findViewById(R.id.title_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
