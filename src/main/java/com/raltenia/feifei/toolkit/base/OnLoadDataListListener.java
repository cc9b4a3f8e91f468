/*
 * A generic load callback: onSuccess receives the result of type T and onFailure receives the
 * Throwable.
 */
package com.raltenia.feifei.toolkit.base;

/**
 * 数据加载监听，主要用于当数据加载结束后，调用监听接口，更新view
 */
public interface OnLoadDataListListener<T> {

    void onSuccess(T t);

    void onFailure( Throwable throwable);

}
