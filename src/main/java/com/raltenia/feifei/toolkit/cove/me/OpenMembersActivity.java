/*
 * initData wires the list, the back bar and the pay button, then getMyVip loads the packages; a
 * tap only records the position, and the pay button sends that package's title and money to
 * getPayVip, whose order is copied into a PayReq for the WeChat app.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.VipMoneyRecyclerAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.PayVipBean;
import com.raltenia.feifei.toolkit.bean.VipBean;
import com.raltenia.feifei.toolkit.constant.Constant;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 开通会员: the server's packages; paying orders the selected one and hands the order to WeChat.
 * VIP comes only from the server, never from this screen.
 */
public class OpenMembersActivity extends BaseActivity {

    private VipMoneyRecyclerAdapter mAdapter;
    /**
     * Null until getMyVip's reply arrives; the pay button checks this before using mSelected.
     */
    private List<VipBean.RechargeListBean> mPackages;
    /**
     * Index into mPackages; starts at 0 and is reset to 0 when the packages load.
     */
    private int mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_members;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("开通会员");
        RecyclerView vip_list = findViewById(R.id.vip_list);
        vip_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VipMoneyRecyclerAdapter(this);
        vip_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new VipMoneyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Only the index changes here; this listener sets no package's selected flag.
                mSelected = position;
            }
        });
        findViewById(R.id.title_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pay_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the reply, or with no packages, a tap does nothing.
                if (mPackages != null && !mPackages.isEmpty()) {
                    getPayVip(mPackages.get(mSelected));
                }
            }
        });
        getMyVip();
    }

    private void getMyVip() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getMyVip(ParamUtil.getParam(params), new Observer<VipBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(VipBean bean) {
                mPackages = bean.getRechargeList();
                // The first package starts selected, so paying works without a tap.
                if (!mPackages.isEmpty()) {
                    mPackages.get(0).setSelected(true);
                }
                // Reset together with the flag so the index matches the package flagged as
                // selected.
                mSelected = 0;
                mAdapter.notifyAdapter(mPackages, false);
            }
        });
    }

    private void getPayVip(VipBean.RechargeListBean rechargeBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        // Title and money go back exactly as the server listed them; the price is not computed on
        // the client.
        params.put("title", rechargeBean.getTitle());
        params.put("money", rechargeBean.getMoney());
        HttpData.getInstance().getPayVip(ParamUtil.getParam(params), new Observer<PayVipBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed order request gets a toast; the package list stays as it is.
                ToastUtil.showTip("下单失败，请重试");
            }

            @Override
            public void onNext(PayVipBean bean) {
                // Built per order with the app id from Constant; the order's own appid goes into
                // the request separately.
                IWXAPI api = WXAPIFactory.createWXAPI(OpenMembersActivity.this, Constant.WX_APP_ID);
                // Checked before registerApp, so nothing is registered when WeChat is missing.
                if (!api.isWXAppInstalled()) {
                    ToastUtil.showTip("未安装微信");
                    return;
                }
                api.registerApp(Constant.WX_APP_ID);
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = bean.getPackageValue();
                req.sign = bean.getSign();
                // Hands the order to the WeChat app; this method reads no payment result.
                api.sendReq(req);
            }
        });
    }
}
