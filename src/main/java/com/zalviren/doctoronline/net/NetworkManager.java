/*
 * Single enum instance that serves as the entry point for network calls. init hands the
 * Application to OkGo, and post, get and upLoadFile each forward to one of four request models.
 * Every method picks the model through a local type fixed at 4, so each call reaches RequestModel4
 * with the caller's url, parameters and callback, and the other cases are never taken.
 */
package com.zalviren.doctoronline.net;

import android.app.Application;

import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.interfaces.OnUpLoadCallBack;
import com.zalviren.doctoronline.net.request.RequestModel1;
import com.zalviren.doctoronline.net.request.RequestModel2;
import com.zalviren.doctoronline.net.request.RequestModel3;
import com.zalviren.doctoronline.net.request.RequestModel4;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.Map;

/**
 * 网络访问总入口
 * 如果切换了请求方式:改此处 eg:rxJava Retrofit okGo
 */
public enum NetworkManager {

    /**
     * Enum singleton: the JVM creates INSTANCE once and every caller shares it.
     */
    INSTANCE;

    /**
     * 初始化网络框架
     */
    public void init(Application context) {
        // Passes the Application to OkGo's global instance; call it before the forwarding methods
        // below.
        OkGo.getInstance().init(context);
    }

    public void post(String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        // This value alone selects the request model; a value outside 1 to 4 hits default, which
        // sends nothing and never calls the callback.
        int type = 4;
        switch (type) {
            case 1:
                RequestModel1.INSTANCE.post("", url, params, onRequestCallBack);
                break;
            case 2:
                RequestModel2.INSTANCE.post("", url, params, onRequestCallBack);
                break;
            case 3:
                RequestModel3.INSTANCE.post("", url, params, onRequestCallBack);
                break;
            case 4:
                RequestModel4.INSTANCE.post("", url, params, onRequestCallBack);
                break;
            default:
                break;
        }
    }

    public void get(String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        // Same selection as post, so GET requests also reach RequestModel4.
        int type = 4;
        switch (type) {
            case 1:
                RequestModel1.INSTANCE.get("", url, params, onRequestCallBack);
                break;
            case 2:
                RequestModel2.INSTANCE.get("", url, params, onRequestCallBack);
                break;
            case 3:
                RequestModel3.INSTANCE.get("", url, params, onRequestCallBack);
                break;
            case 4:
                RequestModel4.INSTANCE.get("", url, params, onRequestCallBack);
                break;
            default:
                break;
        }
    }


    /**
     * 单文件上传
     * @param url               请求路径
     * @param key               文件参数名
     * @param file              上传的文件
     * @param onUpLoadListener  回调
     */
    public void upLoadFile(String url,String key, File file, OnUpLoadCallBack onUpLoadListener) {
        // Same selection again; upload calls pass the url, the form key and the file straight
        // through.
        int type = 4;
        switch (type) {
            case 1:
                RequestModel1.INSTANCE.upLoadFile(url, key,file, onUpLoadListener);
                break;
            case 2:
                RequestModel2.INSTANCE.upLoadFile(url, key,file, onUpLoadListener);
                break;
            case 3:
                RequestModel3.INSTANCE.upLoadFile(url, key,file, onUpLoadListener);
                break;
            case 4:
                RequestModel4.INSTANCE.upLoadFile(url, key,file, onUpLoadListener);
                break;
            default:
                break;
        }
    }


}
