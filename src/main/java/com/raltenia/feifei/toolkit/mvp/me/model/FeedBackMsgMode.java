/*
 * Requests feedback messages through HttpData.getFeedBackMsg and relays the outcome to the
 * listener: each FeedBackMsgBean from onNext goes to onSuccess, any error to onFailure. The empty
 * onCompleted means the end of the stream sends nothing more.
 */
package com.raltenia.feifei.toolkit.mvp.me.model;

import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import rx.Observer;

public class FeedBackMsgMode {
    public void getFeedBackMsg(String json, final OnLoadDataListListener listener) {
        HttpData.getInstance().getFeedBackMsg(json, new Observer<FeedBackMsgBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(FeedBackMsgBean data) {
                listener.onSuccess(data);
            }
        });
    }
}
