/*
 * Runs the settings screen. The activity itself is the one click listener for the back button and
 * three rows: open the about screen, check for an update, or log out. The update check posts the
 * stored user id and this build's version name through HttpData.getInstance() and answers with a
 * toast on error or on reply. Logging out resets the in-memory user id, the VIP flag and the saved
 * id, then closes the screen.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltenia.feifei.toolkit.BuildConfig;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.UpdateBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 设置: about, update check against the server's latest version, and log out.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("设置");
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        findViewById(R.id.setting_update).setOnClickListener(this);
        findViewById(R.id.setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; there is no default branch, so any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.setting_about:
                startActivity(new Intent(this, AboutMeActivity.class));
                break;
            case R.id.setting_update:
                getUpdateApp();
                break;
            case R.id.setting_logout:
                // Id 0 is the logged-out user, as the server's activation answers it.
                MyApplication.userBean.setUserId(0);
                // The VIP flag and the saved id are reset as well, so the in-memory state and the
                // stored id agree on the logged-out user.
                MyApplication.IsVip = false;
                SharedPreferenceHelper.saveUserID(this, "0");
                finish();
                break;
        }
    }

    private void getUpdateApp() {
        Map<String, Object> params = new HashMap<>();
        // The server gets the stored user id, not the in-memory one, plus the running build's
        // version name, with the map passed through ParamUtil.getParam before sending.
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        params.put("version", BuildConfig.VERSION_NAME);
        HttpData.getInstance().getUpdateApp(ParamUtil.getParam(params), new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("检查更新失败");
            }

            @Override
            public void onNext(UpdateBean bean) {
                // The check is plain string equality, not ordering: any version string other than
                // this build's, older or newer, is reported as a new version.
                if (BuildConfig.VERSION_NAME.equals(bean.getVersion())) {
                    ToastUtil.showTip("已是最新版本");
                } else {
                    ToastUtil.showTip("发现新版本 " + bean.getVersion());
                }
            }
        });
    }
}
