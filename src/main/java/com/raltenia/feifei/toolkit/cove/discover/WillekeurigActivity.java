/*
 * Shows the activity_willekeurig layout, with no data loading or click handling of its own.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;

public class WillekeurigActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_willekeurig;
    }
}
