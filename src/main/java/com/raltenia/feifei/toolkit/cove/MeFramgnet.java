/*
 * Runs the "me" profile screen: a header with avatar, name, id and VIP status, an unread-feedback
 * badge, a menu of actions and an optional banner ad. onResume picks the mode. A stored user id of
 * "0" shows logged-out defaults. Any other id starts a refresh whose listener, set in initData,
 * calls index() to fetch the profile. The fetched MeBean, QQ number and unread count are kept in
 * fields that OnClick later reads when it builds intents, so the service and invite entries depend
 * on a profile having been loaded.
 */
package com.raltenia.feifei.toolkit.cove;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseFragment;
import com.raltenia.feifei.toolkit.bean.AdvertisingBean;
import com.raltenia.feifei.toolkit.bean.MeBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.login.LoginActivity;
import com.raltenia.feifei.toolkit.cove.me.FeedBackActivity;
import com.raltenia.feifei.toolkit.cove.me.FeedBackMsgActivity;
import com.raltenia.feifei.toolkit.cove.me.OpenMembersActivity;
import com.raltenia.feifei.toolkit.cove.me.RelationActivity;
import com.raltenia.feifei.toolkit.cove.me.SettingActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.pangolin.PangolinBanner;
import com.raltenia.feifei.toolkit.qqunion.QQ2NativeBanner;
import com.raltenia.feifei.toolkit.util.AppUtils;
import com.raltenia.feifei.toolkit.util.GoToScoreUtils;
import com.raltenia.feifei.toolkit.util.SystemUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class MeFramgnet extends BaseFragment {

    @BindView(R.id.me_picture)
    ImageView me_picture;
    @BindView(R.id.me_name)
    TextView me_name;
    @BindView(R.id.me_id)
    TextView me_id;
    @BindView(R.id.vip_tv)
    TextView vip_tv;
    @BindView(R.id.red_count_tv)
    TextView mRedCountTv;
    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.express_container)
    FrameLayout express_container;


    /**
     * Last profile delivered to index(); null until the first reply arrives. OnClick reads it for
     * the contact and share extras.
     */
    MeBean bean;
    /**
     * QQ number from the last profile, passed to RelationActivity as the "qq" extra.
     */
    private String mQQNumber;
    /**
     * Unread feedback count from the last profile. Above zero it shows the badge and makes the
     * feedback entry open FeedBackMsgActivity instead of FeedBackActivity.
     */
    private int isRead;
    @Override
    protected void initData() {
        // Keeps the content still while the refresh header is pulled, instead of sliding it down
        // with the header.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                index();
            }
        });
        // Same gate as on the home screen: only appSwitch 1 requests the banner, here for
        // placement "2".
        if (MyApplication.userBean.getAppSwitch() == 1) {
            getAdvertising("2");//我的
        }
    }

    /**
     * Handles the six menu entries. Every entry except rating first checks for the "0" user id; if
     * found, it opens LoginActivity and returns instead of the requested screen. The rating entry
     * works without login.
     */
    @OnClick({R.id.open_vip, R.id.my_service_layout, R.id.my_feedback_layout, R.id.my_setting_layout, R.id.my_good_layout, R.id.my_invite_friends_layout})
    void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.open_vip://开通会员
                if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), OpenMembersActivity.class);
                startActivity(intent);
                break;
            case R.id.my_service_layout://联系客服
                if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The business contact comes from the profile stored by index(), so this entry
                // waits for a reply to have arrived.
                if (bean == null) {
                    ToastUtil.showTip("个人信息未加载，请下拉刷新");
                    return;
                }
                intent.setClass(getActivity(), RelationActivity.class);
                intent.putExtra("qq", mQQNumber);
                intent.putExtra("business", bean.getBusinessContacts());
                startActivity(intent);
                break;
            case R.id.my_feedback_layout://意见反馈
                if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Example: isRead 3 opens the feedback message list, while isRead 0 opens the
                // plain feedback form.
                if (isRead > 0) {
                    intent.setClass(getActivity(), FeedBackMsgActivity.class);
                } else {
                    intent.setClass(getActivity(), FeedBackActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.my_setting_layout://设置
                if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.my_good_layout://好评
                // Rating needs no login; it passes this app's own package name to
                // GoToScoreUtils.launchAppDetail.
                GoToScoreUtils.launchAppDetail(getActivity(), AppUtils.getPackageName(getActivity()), "");
                break;
            case R.id.my_invite_friends_layout://邀请好友
                if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Link, description and title all come from the loaded profile and are sent as the
                // "url", "doc" and "title" extras.
                if (bean == null) {
                    ToastUtil.showTip("个人信息未加载，请下拉刷新");
                    return;
                }
                intent.setClass(getActivity(), ShareActivity.class);
                intent.putExtra("url", bean.getShareUrl());
                intent.putExtra("doc", bean.getShareDesc());
                intent.putExtra("title", bean.getShareTitle());
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the profile for the stored user id and fills the header and badge from it. With id
     * "0" it makes no request and ends the refresh at once, so the indicator does not keep
     * spinning.
     */
    private void index() {
        if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getMe(ParamUtil.getParam(params), new Observer<MeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onNext(MeBean bean) {
                // Ends the refresh started by autoRefresh or by a pull, as soon as data arrives.
                smartRefreshLayout.finishRefresh();
                // Qualified with MeFramgnet.this because the parameter named bean shadows the
                // field.
                MeFramgnet.this.bean = bean;
                mQQNumber = bean.getQq();
                // Loads the avatar cropped to a circle, using the bundled head image while loading
                // and when the load fails.
                Glide.with(getActivity())
                        .load(bean.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.head_image)
                        .error(R.mipmap.head_image)
                        .into(me_picture);
                me_name.setText(bean.getNickName());
                me_id.setText("ID:" + bean.getUserId());
                // isVip 0 shows that VIP is not opened; any other value shows the expiry date from
                // getVipTime.
                if (bean.getIsVip() == 0) {
                    vip_tv.setText("会员状况：未开通VIP");
                } else {
                    vip_tv.setText("会员状况：" + bean.getVipTime() + "到期");
                }
                // The app-wide IsVip flag is true only when isVip is exactly 1, so a value of 2
                // shows an expiry date but leaves the flag false.
                MyApplication.IsVip = bean.getIsVip() == 1 ? true : false;
                isRead = MeFramgnet.this.bean.getIsRead();
                // Example: isRead 5 shows the badge with the text "5"; 0 or less hides it.
                if (isRead > 0) {
                    mRedCountTv.setVisibility(View.VISIBLE);
                    mRedCountTv.setText(isRead + "");
                } else {
                    mRedCountTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged out: resets the header to the default avatar and the "not logged in" labels
        // without any request, since index() would make none for id "0" anyway.
        if (SharedPreferenceHelper.getUerID(getActivity()).equals("0")) {
            Glide.with(getActivity())
                    .load(R.mipmap.head_image)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.head_image)
                    .error(R.mipmap.head_image)
                    .into(me_picture);
            me_name.setText("未登录");
            me_id.setText("ID:未登录");
            vip_tv.setText("未登录");
        } else {
            // Logged in: autoRefresh fires the listener registered in initData, which runs
            // index(). The badge stays hidden until that reply shows it again.
            smartRefreshLayout.autoRefresh();
            mRedCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Same ad request as on the home screen: it builds the placement, device id, platform and user
     * id into the request, and onNext picks the banner by platform.
     */
    private void getAdvertising(String codeType) {

        Map<String, Object> params = new HashMap<>();
        params.put("adPlaceId", codeType);
        params.put("deviceNumber", SystemUtil.getOnlyOneId(getActivity().getApplicationContext()));
        params.put("phoneType", "Android");
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(params), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AdvertisingBean bean) {
                // 0 or an unknown platform leaves express_container empty, 1 builds a
                // PangolinBanner and 2 a QQ2NativeBanner.
                if (bean.getAdPlatform() != 0) {
                    if (bean.getAdPlatform() == 1) {
                        new PangolinBanner(getActivity(), 0, express_container, "YOUR_PANGOLIN_CODE_ID");
                    } else if (bean.getAdPlatform() == 2) {
                        new QQ2NativeBanner(getActivity(), "YOUR_GDT_POS_ID", express_container, null);
                    }
                }
            }
        });
    }
}
