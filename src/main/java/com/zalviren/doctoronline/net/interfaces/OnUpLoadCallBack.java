/*
 * Upload listener; RequestModel4 calls its result and percent-progress methods on the main thread.
 */
package com.zalviren.doctoronline.net.interfaces;

/**
 * 文件上传回调，在主线程回调
 */
public interface OnUpLoadCallBack {

    void onOk(String response);

    void onError(int code, String errorMessage);

    /**
     * 上传进度 0~100
     */
    void upProgress(int progress);
}
