/*
 * Converts an amount from one currency to another through the server. On start it loads the
 * currency list into listBeans and builds the wheel labels in mOptionsItems, and it reports a page
 * visit. The two currency rows open a bottom wheel dialog that sets from or to, and OK sends
 * amount, from and to, then shows the returned amount and reports a second statistics event. The
 * source starts as a preset code and name while the target starts unset, so a conversion is
 * refused until a target is picked. Both lists are filled in the same order, so a wheel index maps
 * straight to a currency entry.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.CamountBean;
import com.raltenia.feifei.toolkit.bean.CurrencyBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class CurrencyExchangeActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.currency_result)
    TextView currency_result;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.acronym_tv)
    TextView acronym_tv;
    @BindView(R.id.current_currency_tv)
    TextView current_currency_tv;
    @BindView(R.id.acronym_tv2)
    TextView acronym_tv2;
    @BindView(R.id.current_currency_tv2)
    TextView current_currency_tv2;
    /**
     * Currency entries from the server; entry i here matches label i in mOptionsItems, which the
     * picker relies on to map a wheel position back to a code and name.
     */
    List<CurrencyBean.CurrencyListBean> listBeans;
    /**
     * Wheel labels built as name followed by code; filled only when the currency list request
     * succeeds.
     */
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * Source code and name sent as "from"; they start as a preset pair and change only through the
     * picker opened with type 1.
     */
    private String from = "CNY";
    /**
     * Target code, null until a target is picked; the OK click refuses to convert while it is
     * empty.
     */
    private String to;
    private String fromName = "人民币";
    private String toName;

    /**
     * Starts two independent requests: the currency list fills the picker data, and
     * getStatistics(1) reports that the page opened; neither waits for the other.
     */
    @Override
    protected void initData() {
        title_tv_title.setText("汇率转换");
        listBeans = new ArrayList<>();
        getCurrencyList();
        getStatistics(1);
    }

    /**
     * One handler for all four clickable views, dispatched by view id; both currency rows open the
     * same picker and differ only in the type passed.
     */
    @OnClick({R.id.btnOk,R.id.current_currency_layout,R.id.current_currency_layout2,R.id.title_layout_back})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.current_currency_layout:
                showCurrencyPicker(1);
                break;
            case R.id.current_currency_layout2:
                showCurrencyPicker(2);
                break;
            //确认
            case R.id.btnOk:
                // Conversion needs non-empty amount text and a chosen target currency; otherwise
                // the click shows a tip and sends no request.
                if (TextUtils.isEmpty(amount.getText().toString())){
                    ToastUtil.showTip("请输入数值");
                    return;
                }
                if (TextUtils.isEmpty(to)){
                    ToastUtil.showTip("请选择换算币种");
                    return;
                }
                getExchangeConvert();
                break;
            case R.id.title_layout_back:
                finish();
                break;

        }
    }

    /**
     * type 1 picks the source currency, any other value picks the target. Scrolling the wheel
     * updates the fields at once, but the on-screen labels refresh only on OK, which also takes
     * the item shown when the wheel was never scrolled. Cancel puts the shown values back.
     */
    private void showCurrencyPicker(int type) {
        // A full-size dialog pinned to the bottom with a transparent background, so only the
        // picker layout's own content is visible.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout contentView = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(contentView);
        // Snapshot of the four currency fields taken before any scrolling, because the wheel
        // listener writes straight into the fields and Cancel needs these to undo it.
        final String shownFrom = from, shownFromName = fromName, shownTo = to, shownToName = toName;
        final WheelView mWheelView = dialog.findViewById(R.id.options1);
        //不循环滚动
        mWheelView.setCyclic(false);
        mWheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        mWheelView.invalidate();

        // Copies the entry at the wheel index into from/fromName or to/toName; for example index 2
        // in a type 2 picker sets to and toName from listBeans.get(2).
        final OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (type==1){
                    from = listBeans.get(index).getCurrency();
                    fromName = listBeans.get(index).getName();
                }else {
                    to = listBeans.get(index).getCurrency();
                    toName = listBeans.get(index).getName();
                }
            }
        };
        mWheelView.setOnItemSelectedListener(listener);

        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the listener once more with the current item so a wheel never scrolled
                // still selects its item; skipped on an empty list, where get(index) would throw.
                if (!listBeans.isEmpty()) {
                    listener.onItemSelected(mWheelView.getCurrentItem());
                }
                // Only the labels of the side being picked are refreshed, from the fields just
                // set.
                if (type == 1){
                    acronym_tv.setText(from);
                    current_currency_tv.setText(fromName);
                }else {
                    acronym_tv2.setText(to);
                    current_currency_tv2.setText(toName);
                }
                dialog.dismiss();
            }
        });
        //取消
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = shownFrom;
                fromName = shownFromName;
                to = shownTo;
                toName = shownToName;
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are ignored, so the dialog closes only through OK or
        // Cancel and the snapshot is either kept or restored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //转换
    private void getExchangeConvert() {
        // Sends the amount text exactly as typed with from and to; the click handler has already
        // checked that the amount and the target are non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("userId",SharedPreferenceHelper.getUerID(this));
        map.put("amount",amount.getText().toString());
        map.put("from",from);
        map.put("to",to);
        HttpData.getInstance().getExchangeConvert(ParamUtil.getParam(map), new Observer<CamountBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("转换失败，请重试");
            }

            @Override
            public void onNext(CamountBean camountBean) {
                // Shows the server's converted amount, then reports a conversion with type 2; a
                // failed request shows a tip and reports nothing.
                currency_result.setText("转换结果："+camountBean.getCamount());
                getStatistics(2);
            }
        });
    }

    //汇率币种
    private void getCurrencyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId",SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getCurrencyList(ParamUtil.getParam(map), new Observer<CurrencyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("获取币种失败");
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {
                // Appends the server list, then adds one label per entry in the same order,
                // keeping the index match the picker depends on.
                listBeans.addAll(currencyBean.getCurrencyList());
                for (int i = 0; i < listBeans.size(); i++) {
                    mOptionsItems.add(listBeans.get(i).getName()+listBeans.get(i).getCurrency());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_exchange;
    }

    /**
     * Usage report for this tool with classify 10; type is 1 when the page opens and 2 after a
     * successful conversion. Responses and errors are ignored.
     */
    private void getStatistics(int type){
        Map<String,Object> map = new HashMap<>();
        map.put("userId",SharedPreferenceHelper.getUerID(this));
        //类型(0功能1页面2账号保险-支付宝3账号保险-微信4账号保险-组织机构5健康测试6健康食谱7个人短信8日期提醒9习惯记录10汇率转换11人员信息12政务)
        map.put("classify", 10);
        map.put("type",type);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean bean) {

            }
        });
    }
}
