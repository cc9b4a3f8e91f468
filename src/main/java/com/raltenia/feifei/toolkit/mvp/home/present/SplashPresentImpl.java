/*
 * Connects a splash view to SplashModel: login shows progress and passes this presenter to the
 * model as its listener. The answer returns through onSuccess or onFailure, which first hand the
 * view the ActivateBean or the error and then hide progress, so progress stays shown until one of
 * them runs.
 */
package com.raltenia.feifei.toolkit.mvp.home.present;

import android.content.Context;

import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.base.OnLoadDataListListener;
import com.raltenia.feifei.toolkit.bean.ActivateBean;
import com.raltenia.feifei.toolkit.mvp.home.model.SplashModel;

public class SplashPresentImpl implements  OnLoadDataListListener{
    BaseView<ActivateBean> splashView;
    Context context;
    SplashModel splashModel;

    public SplashPresentImpl(BaseView<ActivateBean> splashView, Context context) {
        this.context=context;
        this.splashView = splashView;
        splashModel = new SplashModel();
    }


    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((ActivateBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void login(String json) {
        splashView.showProgress();
        splashModel.login(json,this);
    }
}
