/*
 * Gates a tool behind a rewarded video. The caller passes a tool number in the "type" extra plus
 * two ad slot ids. Tapping unlock asks the server which ad network to play for that tool. When the
 * chosen video's ad is closed, getInt opens the screen that matches type and usually finishes this
 * one. The ad objects are built in initView only when the user's app switch is 1, so the unlock
 * path depends on that setup having run.
 */
package com.raltenia.feifei.toolkit.cove;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.AdvertisingBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.discover.AmuckPasswordActivity;
import com.raltenia.feifei.toolkit.cove.discover.BestFsClockActivity;
import com.raltenia.feifei.toolkit.cove.discover.CodeActivity;
import com.raltenia.feifei.toolkit.cove.discover.CompassActivity;
import com.raltenia.feifei.toolkit.cove.discover.CurrencyExchangeActivity;
import com.raltenia.feifei.toolkit.cove.discover.DateRemindActivity;
import com.raltenia.feifei.toolkit.cove.discover.DecisionActivity;
import com.raltenia.feifei.toolkit.cove.discover.HoldingBarrageActivity;
import com.raltenia.feifei.toolkit.cove.discover.ImageLiteracyActivity;
import com.raltenia.feifei.toolkit.cove.discover.ImageWatermarkingActivity;
import com.raltenia.feifei.toolkit.cove.discover.InterpretActivity;
import com.raltenia.feifei.toolkit.cove.discover.KdiActivity;
import com.raltenia.feifei.toolkit.cove.discover.PomodroidoActivity;
import com.raltenia.feifei.toolkit.cove.discover.ScoringActivity;
import com.raltenia.feifei.toolkit.cove.me.OpenMembersActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.pangolin.PangolinIncentiveVideo;
import com.raltenia.feifei.toolkit.qqunion.QQIncentiveVideo;
import com.raltenia.feifei.toolkit.util.SystemUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class UnlockActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    /**
     * Rewarded video players for the two ad networks. Both stay null unless initView saw
     * getAppSwitch() == 1, and both report closing back to getInt.
     */
    PangolinIncentiveVideo pangolinIncentiveVideo;
    QQIncentiveVideo qqIncentiveVideo;
    private String cid;
    private String qid;
    /**
     * Tool number from the launching intent, 0 when absent. It picks both the ad slot sent to the
     * server and the screen opened by getInt.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlock;
    }

    @Override
    protected void initView() {
        title_tv_title.setText("解锁功能");
        type = getIntent().getIntExtra("type", 0);
        cid = getIntent().getStringExtra("cid");
        qid = getIntent().getStringExtra("qid");
        // Only the close callbacks act. The tool opens once the viewer dismisses the ad, whether
        // or not the video reached its end, since the complete and error callbacks are empty.
        if (MyApplication.userBean.getAppSwitch() == 1) {
            pangolinIncentiveVideo = new PangolinIncentiveVideo(this, cid, 1, new PangolinIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    getInt();
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onVideoComplete() {
                }
            });
            qqIncentiveVideo = new QQIncentiveVideo(qid, this, new QQIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    getInt();
                }

                @Override
                public void onVideoComplete() {

                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_layout_back, R.id.unlock_tv, R.id.open_vip_tv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.unlock_tv:
                // The ad slot id is the tool number shifted by 16 and sent as text. Type 3 asks
                // for slot "19", and a missing type asks for "16".
                getAdvertising("" + (type + 16));
                break;
            case R.id.open_vip_tv:
                startActivity(new Intent(this, OpenMembersActivity.class));
                break;
        }
    }

    /**
     * Sends the slot, a per-device id, the platform name and the saved user id to the advertising
     * endpoint; only the reply decides which video, if any, starts. A failed request shows a tip.
     */
    private void getAdvertising(String adPlaceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("adPlaceId", adPlaceId);
        map.put("deviceNumber", SystemUtil.getOnlyOneId(getApplicationContext()));//手机唯一标识
        map.put("phoneType", "Android");
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(map), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("获取广告失败，请重试");
            }

            @Override
            public void onNext(AdvertisingBean bean) {
                // Platform 1 plays the Pangolin video and 2 plays the QQ one. 0 or any other value,
                // or players that initView did not build, start nothing, so the tool stays locked.
                if (bean.getAdPlatform() != 0 && pangolinIncentiveVideo != null) {
                    if (bean.getAdPlatform() == 1) {
                        pangolinIncentiveVideo.starte();
                    } else if (bean.getAdPlatform() == 2) {
                        qqIncentiveVideo.start();
                    }
                }


            }
        });
    }

    /**
     * Opens the image recognition tool straight away when camera permission is already held.
     * Otherwise it asks for that permission with request code 18, and the tool opens once the user
     * grants it.
     */
    private void checkPermissionAndCamera() {
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, HomeFragment.PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == HomeFragment.PERMISSION_CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    private void openCamera() {
        startActivity(new Intent(this, ImageLiteracyActivity.class));
    }

    /**
     * Maps the tool number to its screen once the ad has closed. Types 1 to 14 each open one
     * activity, and all but 3 then finish this screen so back does not return to it. Any other
     * number does nothing.
     */
    private void getInt() {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                intent.setClass(this, HoldingBarrageActivity.class);
                startActivity(intent);
                finish();
                break;
            case 2:
                intent.setClass(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
            case 3:
                // Type 3 needs the camera, so it goes through the permission check and does not
                // finish this screen here.
                checkPermissionAndCamera();
                break;
            case 4:
                intent.setClass(this, BestFsClockActivity.class);
                startActivity(intent);
                finish();
                break;
            case 5:
                intent.setClass(this, DecisionActivity.class);
                startActivity(intent);
                finish();
                break;
            case 6:
                intent.setClass(this, ImageWatermarkingActivity.class);
                startActivity(intent);
                finish();
                break;
            case 7:
                intent.setClass(this, PomodroidoActivity.class);
                startActivity(intent);
                finish();
                break;
            case 8:
                intent.setClass(this, DateRemindActivity.class);
                startActivity(intent);
                finish();
                break;
            case 9:
                intent.setClass(this, ScoringActivity.class);
                startActivity(intent);
                finish();
                break;
            case 10:
                intent.setClass(this, CurrencyExchangeActivity.class);
                startActivity(intent);
                finish();
                break;
            case 11:
                intent.setClass(this, KdiActivity.class);
                startActivity(intent);
                finish();
                break;
            case 12:
                intent.setClass(this, AmuckPasswordActivity.class);
                startActivity(intent);
                finish();
                break;
            case 13:
                intent.setClass(this, CompassActivity.class);
                startActivity(intent);
                finish();
                break;
            case 14:
                intent.setClass(this, InterpretActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
