/*
 * Receives the result of a DownLoadImageService run, on whichever thread executed that run.
 */
package com.raltenia.feifei.toolkit.glide;

import java.io.File;

public interface ImageDownLoadCallBack {

    /**
     * 下载成功
     */
    void onDownLoadSuccess(File file);

    /**
     * 下载失败
     */
    void onDownLoadFailed();
}
