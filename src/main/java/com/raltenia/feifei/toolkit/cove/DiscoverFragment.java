/*
 * BaseFragment.onCreateView inflates the layout and runs its no-op initData; onViewCreated then
 * sets the title, hides the back arrow, attaches ToolAdapter under a linear layout manager and
 * starts the request, whose reply fills the adapter.
 */
package com.raltenia.feifei.toolkit.cove;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.ToolAdapter;
import com.raltenia.feifei.toolkit.base.BaseFragment;
import com.raltenia.feifei.toolkit.bean.ToolBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Discover tab: every tool with its description, as the server lists them, in ToolAdapter.
 * It has no binding, so its views are looked up once the view exists.
 */
public class DiscoverFragment extends BaseFragment {

    /**
     * Set in onViewCreated before getTool starts, so onNext always finds it.
     */
    ToolAdapter toolAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_tv_title)).setText("发现");
        view.findViewById(R.id.title_iv_back).setVisibility(View.GONE);
        RecyclerView discover_list = view.findViewById(R.id.discover_list);
        discover_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        toolAdapter = new ToolAdapter(getActivity());
        discover_list.setAdapter(toolAdapter);
        getTool();
    }

    private void getTool() {
        Map<String, Object> params = new HashMap<>();
        // User id from SharedPreferenceHelper for the hosting activity; the map becomes JSON
        // through ParamUtil before HttpData sends it.
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getTool(ParamUtil.getParam(params), new Observer<ToolBean>() {
            @Override
            public void onCompleted() {
            }

            // A failed request shows nothing and leaves the list empty.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ToolBean bean) {
                // Hands the server's tools to the adapter in the order given; the false flag is
                // passed on to ToolAdapter as is.
                toolAdapter.notifyAdapter(bean.getTools(), false);
            }
        });
    }
}
