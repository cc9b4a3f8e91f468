/*
 * Posts the splash activation JSON through HttpData and relays the outcome to an
 * OnLoadDataListListener: each ActivateBean from onNext goes to onSuccess, any error to onFailure.
 * onCompleted is empty, so a finished stream sends the listener nothing more.
 */
package com.raltenia.feifei.toolkit.mvp.home.model;

import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.ActivateBean;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;

import rx.Observer;

public class SplashModel {

    //请求启动页激活数据
    public void login(String json, final OnLoadDataListListener listener){
        HttpData.getInstance().getSplash(json, new Observer<ActivateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(ActivateBean data) {
                listener.onSuccess(data);
            }
        });
    }
}
