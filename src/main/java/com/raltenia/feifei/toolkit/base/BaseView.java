/*
 * A generic view contract: deliver data of type T, show and hide progress, and report failures.
 */
package com.raltenia.feifei.toolkit.base;

/**
 * 记录View和交互接口、属性、方法
 */
public interface BaseView<T> {

    void newDatas(T data);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg( Throwable throwable);


}
