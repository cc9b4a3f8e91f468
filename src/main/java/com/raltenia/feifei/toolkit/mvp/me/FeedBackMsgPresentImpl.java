package com.raltenia.feifei.toolkit.mvp.me;

import android.content.Context;

import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.mvp.me.model.FeedBackMsgMode;

/**
 * Presenter for fetching feedback messages; it receives the model's result through the listener.
 */
public class FeedBackMsgPresentImpl implements OnLoadDataListListener {
    BaseView<FeedBackMsgBean> splashView;
    FeedBackMsgMode meModel;
    Context context;

    public FeedBackMsgPresentImpl(BaseView<FeedBackMsgBean> splashView, Context context) {
        this.splashView = splashView;
        meModel = new FeedBackMsgMode();
        this.context=context;
    }


    @Override
    public void onSuccess(Object data) {
        // The cast relies on FeedBackMsgMode only delivering FeedBackMsgBean.
        splashView.newDatas((FeedBackMsgBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String json) {
        // Every path ends in hideProgress, whether the request succeeds or fails.
        splashView.showProgress();
        meModel.getFeedBackMsg(json,this);
    }
}
