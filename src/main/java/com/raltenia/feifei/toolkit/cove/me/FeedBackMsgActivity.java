/*
 * Lists the user's feedback messages. initData sets the title, requests the list for the stored
 * userId through FeedBackMsgPresentImpl, and attaches FeedBackMsgAdapter to a vertical
 * RecyclerView. The presenter calls newDatas with the result, which loads the bean's feedback list
 * into the adapter. The failure and progress callbacks do nothing, so a failed load leaves the
 * list as it was.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.FeedBackMsgAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.mvp.me.FeedBackMsgPresentImpl;

import java.util.HashMap;
import java.util.Map;

public class FeedBackMsgActivity extends BaseActivity implements BaseView<FeedBackMsgBean> {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.feed_back_msg_recycler)
    RecyclerView recyclerView;

    FeedBackMsgPresentImpl feedBackMsgPresent;
    FeedBackMsgAdapter feedBackMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_msg;
    }

    @Override
    protected void initData() {
        mTitle.setText("意见消息");
        feedBackMsgPresent = new FeedBackMsgPresentImpl(this, this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        feedBackMsgPresent.index(ParamUtil.getParam(params));
        feedBackMsgAdapter = new FeedBackMsgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feedBackMsgAdapter);
    }

    @OnClick({R.id.title_layout_back})
    void OnClick() {
        finish();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {



    }

    @Override
    public void newDatas(FeedBackMsgBean data) {
        feedBackMsgAdapter.loadData(data.getFeedbackList());
    }

    @Override
    public void showProgress() {



    }

    @Override
    public void hideProgress() {



    }
}
