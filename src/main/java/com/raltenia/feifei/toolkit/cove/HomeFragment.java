/*
 * Shows the home screen: a titled two-column grid of entries from HomeAdapter, with the back arrow
 * hidden, plus an optional banner ad. initData sets up the list. Only when the app switch on the
 * shared user bean is 1 does it ask the server which ad platform serves placement "31". The reply
 * decides which banner, if any, is built into express_container. initData dereferences the bound
 * view fields, so it has to run after they are bound.
 */
package com.raltenia.feifei.toolkit.cove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.HomeAdapter;
import com.raltenia.feifei.toolkit.base.BaseFragment;
import com.raltenia.feifei.toolkit.bean.AdvertisingBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.pangolin.PangolinBanner;
import com.raltenia.feifei.toolkit.qqunion.QQ2NativeBanner;
import com.raltenia.feifei.toolkit.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class HomeFragment extends BaseFragment {
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 18;

    @BindView(R.id.home_list)
    RecyclerView home_list;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.express_container)
    FrameLayout express_container;

    HomeAdapter homeAdapter;

    @Override
    protected void initData() {
        //隐藏
        title_tv_title.setText("常用功能");
        title_iv_back.setVisibility(View.GONE);
        homeAdapter = new HomeAdapter(getActivity());
        // Two columns, vertical scrolling, not reversed, so items fill each row left to right and
        // then move down.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        home_list.setLayoutManager(manager);
        home_list.setAdapter(homeAdapter);
        // Any appSwitch value other than 1 skips the ad request, leaving express_container empty.
        if (MyApplication.userBean.getAppSwitch() == 1) {
            getAdvertising("31");//首页
        }
    }


    /**
     * Builds the request from the placement code, device id, platform string and stored user id,
     * and passes it through ParamUtil.getParam. Only onNext acts on the reply, so a request that
     * fails or returns nothing leaves the container empty.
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
                // Platform 0 means no ad, 1 builds a PangolinBanner and 2 a QQ2NativeBanner in
                // express_container. Any other value also leaves the container empty.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
