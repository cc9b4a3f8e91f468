/*
 * Reads both extras once in initData and loads the url into the layout's WebView; the back bar
 * only closes the screen.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;

/**
 * Shows the page of extra "url" (the agreement and privacy pages) under the title of extra "title".
 */
public class HelpCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.help_web)).loadUrl(getIntent().getStringExtra("url"));
        // Closing is the only action; the WebView's own history is not walked back first.
        findViewById(R.id.title_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
