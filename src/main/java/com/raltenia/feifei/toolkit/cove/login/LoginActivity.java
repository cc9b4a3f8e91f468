/*
 * Signs the user in by phone number with an SMS code, by WeChat or by QQ, each gated on the
 * agreement toggle agree_t_iv being selected. For the phone path, send_verify_tv requests a code
 * and starts a 60-second resend lockout, and login_tv validates the input before calling
 * getPhoneLogin. For the QQ path, the Tencent login result goes to BaseUiListener, which stores
 * the openid and token, fetches the profile and hands it to loginQQWay for the server login. This
 * class only sends the WeChat authorization request. Both server logins, on success, record the
 * user id, app switch and VIP flag in MyApplication, set the JPush alias, save the user id and
 * close the screen.
 */
package com.raltenia.feifei.toolkit.cove.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.LoginBean;
import com.raltenia.feifei.toolkit.constant.ChatApi;
import com.raltenia.feifei.toolkit.constant.Constant;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.me.HelpCenterActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.RomUtils;
import com.raltenia.feifei.toolkit.util.SystemUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.raltenia.feifei.toolkit.util.VerifyUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.mobile_et)
    EditText login_name;
    @BindView(R.id.code_et)
    EditText login_pass;
    @BindView(R.id.send_verify_tv)
    TextView mSendVerifyTv;
    /**
     * The active resend countdown; it is null before the first code request and after each
     * countdown finishes.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Static handle to the most recently initialized LoginActivity; the phone login success path
     * finishes it.
     */
    public static Activity instance;

    private IWXAPI mWxApi;
    private Tencent mTencent;
    @BindView(R.id.agree_t_iv)
    ImageView agree_t_iv;

    @Override
    protected void initData() {
        // Channel "1001" starts with the agreement unticked; every other channel starts with it
        // ticked.
        if (ChatApi.channelid.equals("1001")) {
            agree_t_iv.setSelected(false);
        } else {
            agree_t_iv.setSelected(true);
        }

        // The WeChat API is registered with the app id before any request is sent; the QQ instance
        // is bound to the application context.
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        mWxApi.registerApp(Constant.WX_APP_ID);
        mTencent = Tencent.createInstance(Constant.QQ_APP_ID, getApplicationContext());
        instance = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.agree_t_iv, R.id.qq_login_layout, R.id.wx_login_rl, R.id.agree_tv, R.id.send_verify_tv, R.id.login_tv, R.id.login_close})
    void OnClick(View view) {
        // A new intent is built on every click, but only the agree_tv case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.agree_t_iv: {
                agree_t_iv.setSelected(!agree_t_iv.isSelected());
                break;
            }
            case R.id.agree_tv:
                intent.setClass(getApplicationContext(), HelpCenterActivity.class);
                // The channel picks which bundled privacy page opens: 1010 opens xiaoBinPrivacy3,
                // 1002 opens xiaoBinPrivacy2, and anything else opens xiaoBinPrivacy. The title is
                // the same in all three cases.
                if (ChatApi.channelid.equals("1010")) {
                    intent.putExtra("url", "file:///android_asset/xiaoBinPrivacy3.html");
                    intent.putExtra("title", "隐私政策");
                } else if (ChatApi.channelid.equals("1002")) {
                    intent.putExtra("url", "file:///android_asset/xiaoBinPrivacy2.html");
                    intent.putExtra("title", "隐私政策");
                } else {
                    intent.putExtra("url", "file:///android_asset/xiaoBinPrivacy.html");
                    intent.putExtra("title", "隐私政策");
                }
                startActivity(intent);
                break;
            case R.id.login_close:
                finish();
                break;
            case R.id.wx_login_rl:
                // Returning here shows only the tip; no login is attempted until the toggle is
                // selected.
                if (!agree_t_iv.isSelected()) {
                    ToastUtil.showTip("请同意隐私协议");
                    return;
                }
                loginToWeiXin();
                break;
            case R.id.qq_login_layout:

                if (!agree_t_iv.isSelected()) {
                    ToastUtil.showTip("请同意隐私协议");
                    return;
                }
                loginQQ();

                break;
            case R.id.login_tv:
                // Checks run in this order: empty phone, empty code, phone format, then agreement.
                // The first failure shows its tip and stops, so a valid phone with an empty code
                // gets the code-missing tip.
                if (TextUtils.isEmpty(login_name.getText().toString())) {
                    ToastUtil.showTip("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(login_pass.getText().toString())) {
                    ToastUtil.showTip("请输入验证码");
                    return;
                }
                if (!VerifyUtils.isPhoneNum(login_name.getText().toString())) {
                    ToastUtil.showTip("请输入正确手机号");
                    return;
                }
                if (!agree_t_iv.isSelected()) {
                    ToastUtil.showTip("请同意隐私协议");
                    return;
                }
                getLogin(login_name.getText().toString(), login_pass.getText().toString());
                break;
            case R.id.send_verify_tv:
                // Requesting a code needs only a non-empty, valid phone number; the agreement
                // toggle is not checked here.
                if (TextUtils.isEmpty(login_name.getText().toString())) {
                    ToastUtil.showTip("请输入手机号");
                    return;
                }
                if (!VerifyUtils.isPhoneNum(login_name.getText().toString())) {
                    ToastUtil.showTip("请输入正确手机号");
                    return;
                }

                getCode();


                break;
            default:
                break;
        }
    }


    private void loginToWeiXin() {
        // With no API object or no WeChat installed, only a tip is shown.
        if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
            ToastUtil.showTip(getApplicationContext(), "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile access; WeChat returns the state string unchanged in
        // its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        mWxApi.sendReq(req);
    }

    /**
     * Sends the phone number through ParamUtil.getParam. The countdown starts only in onNext; a
     * failed request shows a tip and leaves the button clickable.
     */
    private void getCode() {

        Map<String, Object> map = new HashMap<>();
        map.put("telphone", login_name.getText().toString());
        HttpData.getInstance().getCode(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("验证码发送失败");
            }

            @Override
            public void onNext(BaseBean bean) {
                startCountDown();
                ToastUtil.showTip("验证码发送成功");


            }
        });

    }

    /**
     * Disables the resend button for 60000 ms, with a tick every 1000 ms. Each tick shows the
     * whole seconds left by integer division, so 42500 ms remaining displays as 42秒.
     */
    private void startCountDown() {
        mSendVerifyTv.setClickable(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String strFormat = (millisUntilFinished / 1000) + "秒";
                mSendVerifyTv.setText(strFormat);
            }

            @Override
            public void onFinish() {
                // Restores the button text from get_code_one and makes it clickable again, then
                // clears the field so the next request builds a fresh timer.
                mSendVerifyTv.setClickable(true);
                mSendVerifyTv.setText(getResources().getString(R.string.get_code_one));
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }

            }
        }.start();

    }

    /**
     * Posts the phone number, the code and the device id from SystemUtil.getOnlyOneId; a failed
     * login shows a tip and leaves the screen open.
     */
    private void getLogin(String phone, String code) {

        Map<String, Object> map = new HashMap<>();
        map.put("telphone", phone);
        map.put("code", code);
        map.put("deviceNumber", SystemUtil.getOnlyOneId(getApplicationContext()));
        HttpData.getInstance().getPhoneLogin(ParamUtil.getParam(map), new Observer<LoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(getApplicationContext(), R.string.login_fail);
            }

            @Override
            public void onNext(LoginBean bean) {
                MyApplication.userBean.setUserId(bean.getUserId());
                MyApplication.userBean.setAppSwitch(bean.getAppSwitch());
                JPushInterface.setAlias(getApplicationContext(), 1, bean.getUserId() + "");
                SharedPreferenceHelper.saveUserID(LoginActivity.this, bean.getUserId() + "");
                // Only an isVip value of 1 sets the flag; any other value clears it.
                MyApplication.IsVip = (bean.getIsVip()) == 1 ? true : false;
                // instance is the most recently initialized LoginActivity; when that is this
                // screen, both calls close the same activity.
                instance.finish();
                finish();

            }
        });

    }

    private void loginQQ() {
        // An existing valid session is logged out first, so the user always goes through a fresh
        // QQ login; both branches report to BaseUiListener.
        if (mTencent.isSessionValid()) {
            mTencent.logout(LoginActivity.this);
            mTencent.login(LoginActivity.this, "all", new BaseUiListener());
        } else {
            mTencent.login(LoginActivity.this, "all", new BaseUiListener());
        }

    }

    /**
     * Relies on BaseUiListener having stored the openid on mTencent; an empty openid shows qq_fail
     * and sends nothing.
     */
    private void loginQQWay(JSONObject object) {
        String openid = mTencent.getOpenId();
        if (TextUtils.isEmpty(openid)) {
            ToastUtil.showTip(getApplicationContext(), R.string.qq_fail);
            return;
        }
        LogUtil.d("==--", object.toString() + "");

        String deviceNumber = SystemUtil.getOnlyOneId(getApplicationContext());
        String nickName = object.getString("nickname");
        // The figureurl_qq_2 avatar is preferred, and figureurl_2 is used when it is empty.
        String avatar = object.getString("figureurl_qq_2");
        if (TextUtils.isEmpty(avatar)) {
            avatar = object.getString("figureurl_2");
        }
        //男 性别
        String sex = object.getString("gender");

        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("brand", RomUtils.getRomInfo().getName());
        map.put("nickName", nickName);
        map.put("deviceNumber", deviceNumber);
        // Clipboard text starting with "U" is sent as inviteCode; otherwise an empty string is
        // sent. The clipboard is read once for the test and again for the value.
        if (ClipBoardUtil.paste(LoginActivity.this).startsWith("U")) {
            map.put("inviteCode", ClipBoardUtil.paste(LoginActivity.this));
        } else {
            map.put("inviteCode", "");
        }

        map.put("openid", openid);
        map.put("phoneModel", SystemUtil.getSystemModel());
        map.put("phoneType", "Android");
        // registerType is 2 on this path; sex is sent as 1 when gender equals 男 and as 2 for any
        // other value.
        map.put("registerType", 2);
        map.put("sex", sex.equals("男") ? 1 : 2);


        HttpData.getInstance().getLogin(ParamUtil.getParam(map), new Observer<LoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(getApplicationContext(), R.string.login_fail);
            }

            @Override
            public void onNext(LoginBean bean) {
                // Stores the same session state as the phone login but finishes only this
                // activity, not instance.
                JPushInterface.setAlias(getApplicationContext(), 1, bean.getUserId() + "");
                MyApplication.userBean.setUserId(bean.getUserId());
                MyApplication.userBean.setAppSwitch(bean.getAppSwitch());
                SharedPreferenceHelper.saveUserID(LoginActivity.this, bean.getUserId() + "");
                MyApplication.IsVip = (bean.getIsVip()) == 1 ? true : false;


                finish();
            }
        });
    }

    /**
     * Handles the QQ login result: reads openid, access_token and expires_in from the org.json
     * result into mTencent. A parse failure is only printed, and the profile request still runs
     * with whatever token mTencent holds.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object object) {
            try {
                String openid = ((org.json.JSONObject) object).getString("openid");
                mTencent.setOpenId(openid);
                mTencent.setAccessToken(((org.json.JSONObject) object).getString("access_token"), ((org.json.JSONObject) object).getString("expires_in"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            QQToken qqToken = mTencent.getQQToken();
            UserInfo userInfo = new UserInfo(getApplicationContext(), qqToken);
            userInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        // An empty profile response and a fastjson parse error both end with the
                        // login_fail tip.
                        if (!TextUtils.isEmpty(response.toString())) {
                            JSONObject json = JSON.parseObject(response.toString());
                            loginQQWay(json);
                        } else {
                            ToastUtil.showTip(getApplicationContext(), R.string.login_fail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showTip(getApplicationContext(), R.string.login_fail);
                    }

                }

                @Override
                public void onCancel() {
                    ToastUtil.showTip(getApplicationContext(), R.string.login_cancel);
                }

                @Override
                public void onError(UiError uiError) {
                    LogUtil.d("==--", uiError.errorMessage);
                    ToastUtil.showTip(getApplicationContext(), R.string.login_fail);
                }
            });
        }

        @Override
        public void onCancel() {
            ToastUtil.showTip(getApplicationContext(), R.string.login_cancel);
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showTip(getApplicationContext(), R.string.qq_login_fail);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 is handled, and only a result of Activity.RESULT_OK is
        // passed to Tencent. super is called only inside this branch, so other request codes never
        // reach the superclass.
        if (requestCode == 11101) {
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


}
