/*
 * Submits feedback JSON through HttpData.getFeedBack and relays the result to the listener: the
 * BaseBean from onNext goes to onSuccess, any error to onFailure, and completion alone triggers
 * nothing.
 */
package com.raltenia.feifei.toolkit.mvp.me.model;

import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import rx.Observer;

public class FeedBackMode {
    public void getIndex(String json, final OnLoadDataListListener listener) {
        HttpData.getInstance().getFeedBack(json, new Observer<BaseBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean data) {
                listener.onSuccess(data);
            }
        });
    }
}
