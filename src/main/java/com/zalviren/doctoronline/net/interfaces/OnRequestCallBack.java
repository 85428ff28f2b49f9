package com.zalviren.doctoronline.net.interfaces;

/**
 * 网络请求回调，在主线程回调
 */
public interface OnRequestCallBack {

    /**
     * 请求成功（code == 200）
     *
     * @param response 完整的返回json
     */
    void onOk(String response);

    /**
     * 请求失败：服务端返回的错误码及信息，网络异常时 code 为 -1
     */
    void onError(int code, String errorMessage);
}
