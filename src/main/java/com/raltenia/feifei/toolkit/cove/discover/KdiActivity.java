/*
 * Screen that looks up a parcel by tracking number and lists its trace in a RecyclerView. initData
 * sets the title, attaches a TraceListAdapter and sends a statistics event of type 1; a tap on the
 * query view checks the number, starts the lookup and sends type 2. Both requests go through
 * HttpData with a parameter map wrapped by ParamUtil.getParam, and only the lookup's response
 * changes what the screen shows.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.TraceListAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.KdiBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class KdiActivity extends BaseActivity {


    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.tracking_number)
    EditText tracking_number;
    @BindView(R.id.rvTrace)
    RecyclerView recyclerView;
    /**
     * Created once in initData and reused for every query's result.
     */
    TraceListAdapter traceListAdapter;


    @Override
    protected void initData() {
        title_tv_title.setText("快递查询");
        traceListAdapter = new TraceListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(traceListAdapter);
        // Sent once whenever initData runs; type 2 is sent per query from OnClick.
        getStatistics(1);
    }

    /**
     * Reports a usage event tagged with classify 11 and the given type; the response and any error
     * are ignored, so a failed report is silent.
     */
    private void getStatistics(int type){
        Map<String,Object> map=new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type",type);
        map.put("classify",11);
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

    @OnClick({R.id.title_layout_back, R.id.query})
    void OnClick(View view) {
        // One handler for both bound views, branching on the clicked view's id.
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.query:
                // An empty field shows a tip and returns before any request, so neither the lookup
                // nor the type 2 event is sent; a string of spaces is not empty here and is sent
                // as typed.
                if (TextUtils.isEmpty(tracking_number.getText().toString())) {
                    ToastUtil.showTip("请输入快递单号");
                    return;
                }
                getKdi(tracking_number.getText().toString());
                // Sent as soon as the lookup starts, not when it succeeds, so failed lookups are
                // counted too.
                getStatistics(2);
                break;
        }
    }

    /**
     * The lookup is keyed by the tracking number plus the stored user id.
     */
    private void getKdi(String kdiNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("no", kdiNumber);
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getKdi(ParamUtil.getParam(map), new Observer<KdiBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure only shows a retry tip; the adapter is not touched, so the list
                // keeps what it showed before.
                ToastUtil.showTip("查询失败，请重试");
            }

            @Override
            public void onNext(KdiBean kdiBean) {
                // Hands the response's trace list and sign status to the adapter, with false as
                // the second argument.
                traceListAdapter.notifyAdapter(kdiBean.getList(), false,kdiBean.getIssign());
            }
        });

    }


    @Override
    protected int getLayoutId() {
        // This layout must contain rvTrace, tracking_number, title_tv_title, query and
        // title_layout_back, or binding throws.
        return R.layout.activity_kdi;
    }

}
