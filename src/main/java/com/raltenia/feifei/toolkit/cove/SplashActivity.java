/*
 * Splash screen that registers the device with the server, then shows a first-run agreement
 * dialog, opens an ad splash, or moves on to MainActivity. initData builds the presenter and
 * device id and posts login one second later. The presenter reports back through newDatas on
 * success, or through showLoadFailMsg on failure, which reveals a retry button that calls login
 * again. newDatas stores the user, then branches on a saved dialog flag, the channel id and the
 * server's appSwitch value. With a non-zero appSwitch, getAdvertising asks which ad platform to
 * use and either starts an ad splash in the container or continues after a delay.
 */
package com.raltenia.feifei.toolkit.cove;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.MainActivity;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.bean.ActivateBean;
import com.raltenia.feifei.toolkit.bean.AdvertisingBean;
import com.raltenia.feifei.toolkit.constant.ChatApi;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.me.HelpCenterActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.mvp.home.present.SplashPresentImpl;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.pangolin.PangolinSplash;
import com.raltenia.feifei.toolkit.qqunion.QQSplash;
import com.raltenia.feifei.toolkit.util.RomUtils;
import com.raltenia.feifei.toolkit.util.SystemUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SplashActivity extends BaseActivity implements BaseView<ActivateBean> {
    /**
     * Created in initData with the splash container; getAdvertising starts it only when the server
     * picks platform 2.
     */
    QQSplash qqSplash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        collectLackedPermissions();
        splashPresent = new SplashPresentImpl(this, this);
        // The device id is computed once here for login; getAdvertising computes it again through
        // the same call.
        deviceNumber = SystemUtil.getOnlyOneId(getApplicationContext());
        qqSplash = new QQSplash(this, mSplashContainer);

        // Login runs one second after setup, posted on the decor view so it executes on the UI
        // thread.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                login();
            }
        }, 1000);
    }

    SplashPresentImpl splashPresent;
    String deviceNumber;

    private void goToMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Builds the device and user description sent to the presenter. userId is read from
     * preferences, where newDatas stores the server-issued id, so later launches resend the saved
     * id. The map passes through ParamUtil.getParam before it reaches the presenter.
     */
    private void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("brand", RomUtils.getRomInfo().getName());
        map.put("deviceNumber", deviceNumber);
        map.put("phoneModel", SystemUtil.getSystemModel());
        map.put("inviteCode", "");
        map.put("phoneType", "Android");
        map.put("systemVersion", Build.VERSION.RELEASE);
        map.put("userId", SharedPreferenceHelper.getUerID(SplashActivity.this));
        splashPresent.login(ParamUtil.getParam(map));
    }


    /**
     * Handler for the retry button that showLoadFailMsg makes visible; it repeats the same login
     * request.
     */
    @OnClick({R.id.tautology})
    void OnClick(View view) {
        if (view.getId() == R.id.tautology) {
            login();
        }
    }

    /**
     * Login success callback. The user bean and the VIP flag (isVip equal to 1) are kept as static
     * state on MyApplication, and the user id is saved to preferences for the next login.
     */
    @Override
    public void newDatas(ActivateBean userBean) {
        MyApplication.userBean = userBean;
        MyApplication.IsVip = userBean.getIsVip() == 1;
        if (TextUtils.isEmpty(userBean.getUserId() + "")) {
            SharedPreferenceHelper.saveUserID(this, "0");
        } else {
            SharedPreferenceHelper.saveUserID(this, userBean.getUserId() + "");
        }
        // A 0 from getDialog takes the first-run path. This class saves 1 when the user accepts
        // the agreement, and for channels outside the list below it saves 1 without ever showing
        // the dialog.
        if (SharedPreferenceHelper.getDialog() == 0) {
            // Only these channel ids can show the agreement dialog, and only when appSwitch is 0.
            // With a non-zero appSwitch they request an ad without saving the flag, so the
            // first-run path is taken again on the next launch.
            if (ChatApi.channelid.equals("1005") || ChatApi.channelid.equals("1006") || ChatApi.channelid.equals("1007") || ChatApi.channelid.equals("1013")
                    || ChatApi.channelid.equals("1010") || ChatApi.channelid.equals("1001")) {
                if (userBean.getAppSwitch() == 0) {
                    showAgreementDialog();
                } else {
                    if (userBean.getAppSwitch() == 0) {
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        }, 2000);
                    } else {
                        getAdvertising(userBean.getUserId() + "");
                    }
                }
            } else {
                SharedPreferenceHelper.saveDialog(SplashActivity.this, 1);
                // An appSwitch of 0 moves on to MainActivity after two seconds; any other value
                // asks the server for an ad.
                if (userBean.getAppSwitch() == 0) {
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    }, 2000);
                } else {
                    getAdvertising(userBean.getUserId() + "");
                }
            }
        } else {
            // The flag is already set, so the same appSwitch rule applies: 0 waits two seconds,
            // anything else requests an ad.
            if (userBean.getAppSwitch() == 0) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();
                    }
                }, 2000);
            } else {
                getAdvertising(userBean.getUserId() + "");
            }
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Login failure shows a network-failure toast and reveals the retry button; no automatic retry
     * happens.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        ToastUtil.showTip("网络连接失败，请重试");
        tautology.setVisibility(View.VISIBLE);
    }

    /**
     * Both fields are filled by SplashActivity_ViewBinding. The container hosts whichever ad
     * splash is started, and the button is the retry control.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tautology)
    Button tautology;

    /**
     * Requests the ad for place 1 for this device and user. A failed request goes straight to
     * MainActivity. On success, adPlatform 0 continues after one second, 1 builds a PangolinSplash
     * on the container, and 2 starts the QQSplash made in initData. For 1 and 2, and for any other
     * value, this class does not navigate any further itself.
     */
    private void getAdvertising(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("adPlaceId", 1);
        map.put("deviceNumber", SystemUtil.getOnlyOneId(getApplicationContext()));
        map.put("phoneType", "Android");
        map.put("userId", userId);
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(map), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                goToMainActivity();
            }

            @Override
            public void onNext(AdvertisingBean bean) {
                if (bean.getAdPlatform() == 0) {
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    }, 1000);
                } else if (bean.getAdPlatform() == 1) {
                    new PangolinSplash(SplashActivity.this, mSplashContainer);
                } else if (bean.getAdPlatform() == 2) {
                    qqSplash.starte();
                }
            }
        });
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled, with the agreement text from the
     * layout. The first and last 《…》 pairs become red, non-underlined links that open
     * HelpCenterActivity with a user-agreement or privacy-policy asset, chosen by channel id.
     */
    private void showAgreementDialog() {
        final Dialog dialog = new Dialog(mActivity, R.style.HelpDialog);
        RelativeLayout dialogView = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.set_gold_alert_item2, null);
        dialog.setContentView(dialogView);
        TextView content = dialog.findViewById(R.id.content_tv);
        SpannableString spannableString = new SpannableString(content.getText().toString());
        // Span bounds run from indexOf 《 to indexOf 》 plus one, so both brackets are included. For
        // example, with 《 at index 3 and 》 at 8, the span covers [3, 9). The text must contain
        // both brackets, because a missing one yields -1 and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), content.getText().toString().indexOf("《"), content.getText().toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getApplicationContext(), HelpCenterActivity.class);
                if (ChatApi.channelid.equals("1002")) {
                    intent.putExtra("url", "file:///android_asset/user_agreement.html");
                    intent.putExtra("title", "用户协议");
                } else {
                    intent.putExtra("url", "file:///android_asset/user_agreement2.html");
                    intent.putExtra("title", "用户协议");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, content.getText().toString().indexOf("《"), content.getText().toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//.SPAN_EXCLUSIVE_EXCLUSIVE该模式是前后都不包
        // lastIndexOf picks the final bracket pair, so when the text has two pairs the privacy
        // link is the second one.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), content.getText().toString().lastIndexOf("《"), content.getText().toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getApplicationContext(), HelpCenterActivity.class);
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
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, content.getText().toString().lastIndexOf("《"), content.getText().toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//.SPAN_EXCLUSIVE_EXCLUSIVE该模式是前后都不包
        // The transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // ClickableSpans receive taps at all.
        content.setHighlightColor(getResources().getColor(R.color.transparency));
        content.setText(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        TextView content1 = dialog.findViewById(R.id.content_tv1);

        // content_tv1 is made visible only for channel 1010.
        if (ChatApi.channelid.equals("1010")) {
            content1.setVisibility(View.VISIBLE);
        }

        // Declining closes the splash without saving the flag, so the dialog appears again on the
        // next launch.
        dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        // Accepting saves flag 1 so later launches skip the dialog, then opens MainActivity after
        // three seconds; no ad request is made on this path.
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferenceHelper.saveDialog(SplashActivity.this, 1);
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                }, 3000);
                dialog.dismiss();
            }
        });
        // The window fills the screen with a transparent background. Back presses and outside taps
        // cannot dismiss it, so only the two buttons close it.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 收集尚未授予的存储权限
     */
    private void collectLackedPermissions() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        }
    }
}
