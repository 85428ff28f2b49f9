/*
 * Stand-in for OkGo (com.lzy.okgo.OkGo). The app only initialises it with its Application; the
 * HTTP work is done with OkHttp, whose client is shared here. OkHttp's default ProxySelector
 * honours the http.proxyHost / http.proxyPort system properties.
 */
package com.lzy.okgo;

import android.app.Application;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up for the application: the client is built on first use. */
    public OkGo init(Application app) {
        // Ignores app here; the real OkGo stores it.
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
