/*
 * Presenter for submitting feedback: index shows progress and hands the JSON to FeedBackMode with
 * this presenter as listener. onSuccess casts the reply to BaseBean, the only type FeedBackMode
 * supplies, and passes it to the view; onFailure passes the error. Both hide progress last, so
 * progress ends after either answer.
 */
package com.raltenia.feifei.toolkit.mvp.me.present;

import android.content.Context;

import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.mvp.me.model.FeedBackMode;

public class FeedBackPresentImpl implements OnLoadDataListListener {
    BaseView<BaseBean> feedBackView;
    FeedBackMode meModel;
    Context context;

    public FeedBackPresentImpl(BaseView<BaseBean> feedBackView, Context context) {
        this.feedBackView = feedBackView;
        meModel = new FeedBackMode();
        this.context=context;
    }


    @Override
    public void onSuccess(Object data) {
        feedBackView.newDatas((BaseBean) data);
        feedBackView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        feedBackView.showLoadFailMsg(e);
        feedBackView.hideProgress();
    }

    public void index(String json) {
        feedBackView.showProgress();
        meModel.getIndex(json,this);
    }
}
