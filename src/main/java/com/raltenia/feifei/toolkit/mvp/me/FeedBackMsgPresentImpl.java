/*
 * Presenter for loading feedback messages: index shows progress, then asks FeedBackMsgMode to
 * fetch them with this presenter as listener. The reply arrives through onSuccess, which casts it
 * to FeedBackMsgBean for the view, or onFailure, which passes the error on; both hide progress
 * afterwards. The cast holds because FeedBackMsgMode hands onSuccess only FeedBackMsgBean.
 */
package com.raltenia.feifei.toolkit.mvp.me;

import android.content.Context;

import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.mvp.me.model.FeedBackMsgMode;

public class FeedBackMsgPresentImpl implements OnLoadDataListListener {
    BaseView<FeedBackMsgBean> feedBackView;
    FeedBackMsgMode meModel;
    Context context;

    public FeedBackMsgPresentImpl(BaseView<FeedBackMsgBean> feedBackView, Context context) {
        this.feedBackView = feedBackView;
        meModel = new FeedBackMsgMode();
        this.context=context;
    }


    @Override
    public void onSuccess(Object data) {
        feedBackView.newDatas((FeedBackMsgBean) data);
        feedBackView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        feedBackView.showLoadFailMsg(e);
        feedBackView.hideProgress();
    }

    public void index(String json) {
        feedBackView.showProgress();
        meModel.getFeedBackMsg(json,this);
    }
}
