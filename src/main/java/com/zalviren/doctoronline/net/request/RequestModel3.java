/*
 * Singleton that passes every argument of its three methods directly to RequestModel4, so results,
 * error codes and progress behave identically there. Only form post, query get and single-file
 * upload are offered; RequestModel4 alone has postJSON and putBody.
 */
package com.zalviren.doctoronline.net.request;

import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.interfaces.OnUpLoadCallBack;

import java.io.File;
import java.util.Map;

/**
 * 备选请求方式（NetworkManager 中可切换），请求统一交给 RequestModel4
 */
public enum RequestModel3 {

    INSTANCE;

    public void post(String tag, String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        RequestModel4.INSTANCE.post(tag, url, params, onRequestCallBack);
    }

    public void get(String tag, String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        RequestModel4.INSTANCE.get(tag, url, params, onRequestCallBack);
    }

    public void upLoadFile(String url, String key, File file, OnUpLoadCallBack onUpLoadCallBack) {
        RequestModel4.INSTANCE.upLoadFile(url, key, file, onUpLoadCallBack);
    }
}
