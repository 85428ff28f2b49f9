/*
 * Single OkHttp request path. Each public method builds its request with newRequest, which adds
 * the baseData header after login, and hands it to execute. execute enqueues the request on OkGo's
 * shared client; the worker callback reads the body and posts it to the main thread. On the main
 * thread, deliver maps the JSON code to onOk or onError. Uploads wrap the file in a body that
 * posts percent progress, and they adapt the upload listener to the plain callback.
 */
package com.zalviren.doctoronline.net.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.net.interfaces.OnUpLoadCallBack;
import com.zalviren.doctoronline.net.utils.BaseDataUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * OkHttp 请求实现，结果统一在主线程回调
 * 返回格式：{"code":200,"msg":"...", 数据字段}
 * code 200 -> onOk(完整json)；其他 -> onError(code, msg)；10007 登录失效另弹出提示框；网络异常 -> onError(-1, ..)
 * 表单请求带上 baseData 参数（BaseDataUtil），所有请求在登录后带上 baseData 请求头（UserHelper.getBaseData）
 */
public enum RequestModel4 {

    INSTANCE;

    private static final String TAG = "RequestModel4";
    private static final int CODE_OK = 200;
    /**
     * Used for transport failures and for HTTP 200 responses whose body has no usable code.
     */
    private static final int CODE_NET_ERROR = -1;
    /**
     * 登录失效
     */
    private static final int CODE_TOKEN_INVALID = 10007;
    private static final String KEY_BASE_DATA = "baseData";
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Bound to the main looper, so every result and progress callback runs on the UI thread,
     * whatever thread OkHttp uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 表单 post
     */
    public void post(String tag, String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are skipped rather than sent, so a key mapped to null is left out of the
            // form.
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // Added after the caller's entries, so if a caller also passes a baseData key the form
        // carries that name twice.
        builder.add(KEY_BASE_DATA, BaseDataUtil.getBaseData());
        execute(newRequest(tag, url).post(builder.build()).build(), onRequestCallBack);
    }

    /**
     * get，参数拼在url上
     */
    public void get(String tag, String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
        // If HttpUrl.parse cannot read the url it returns null, newBuilder then throws, and no
        // request is sent.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        builder.addQueryParameter(KEY_BASE_DATA, BaseDataUtil.getBaseData());
        // url(...) replaces the address set in newRequest with the one that carries the query
        // parameters.
        execute(newRequest(tag, url).url(builder.build()).get().build(), onRequestCallBack);
    }

    /**
     * post json 字符串
     */
    public void postJSON(String tag, String url, String json, OnRequestCallBack onRequestCallBack) {
        // JSON bodies get no baseData field; newRequest adds only the header, and only after
        // login.
        execute(newRequest(tag, url).post(RequestBody.create(MEDIA_JSON, json)).build(), onRequestCallBack);
    }

    /**
     * put json 字符串（可为空串）
     */
    public void putBody(String tag, String url, String json, OnRequestCallBack onRequestCallBack) {
        // Same as postJSON but sent with PUT; an empty string gives a zero-length body.
        execute(newRequest(tag, url).put(RequestBody.create(MEDIA_JSON, json)).build(), onRequestCallBack);
    }

    /**
     * 单文件上传
     */
    public void upLoadFile(String url, String key, File file, OnUpLoadCallBack onUpLoadCallBack) {
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(KEY_BASE_DATA, BaseDataUtil.getBaseData())
                .addFormDataPart(key, file.getName(), progressBody(file, onUpLoadCallBack))
                .build();
        // Uploads use an empty tag. This wrapper forwards only the two result methods; progress
        // goes directly from progressBody to the upload listener.
        execute(newRequest("", url).post(body).build(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                onUpLoadCallBack.onOk(response);
            }

            @Override
            public void onError(int code, String errorMessage) {
                onUpLoadCallBack.onError(code, errorMessage);
            }
        });
    }

    private Request.Builder newRequest(String tag, String url) {
        // The header is added only when UserHelper returns a non-empty value, so requests made
        // before login go without it.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        String baseData = UserHelper.getBaseData();
        if (!TextUtils.isEmpty(baseData)) {
            builder.header(KEY_BASE_DATA, baseData);
        }
        return builder;
    }

    private void execute(Request request, OnRequestCallBack callBack) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogCatUtil.e(TAG, request.url() + " 请求失败：" + e);
                mainHandler.post(() -> callBack.onError(CODE_NET_ERROR, "网络异常，请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    // The body is read and closed on OkHttp's thread; a response with no body
                    // becomes an empty string.
                    body = responseBody == null ? "" : responseBody.string();
                }
                // The HTTP status is used only in the fallback in deliver; a 500 response whose
                // JSON says code 200 still counts as success.
                int httpCode = response.code();
                LogCatUtil.e(TAG, request.url() + " 返回：" + body);
                mainHandler.post(() -> deliver(httpCode, body, callBack));
            }
        });
    }

    /**
     * 按返回的 code 分发结果
     */
    private void deliver(int httpCode, String body, OnRequestCallBack callBack) {
        // The outcome is decided by the JSON code, not by the HTTP status.
        int code = GsonUtils.getIntFromJSON(body, "code");
        if (code == CODE_OK) {
            callBack.onOk(body);
            return;
        }
        // HTTP 200 with a body like this maps to -1; any other status is passed through, so a 502
        // page gives onError(502, ...).
        if (code == 0) {
            // 不是约定的返回格式
            callBack.onError(httpCode == 200 ? CODE_NET_ERROR : httpCode, "服务器异常，请稍后再试");
            return;
        }
        if (code == CODE_TOKEN_INVALID) {
            // The dialog goes to the last activity in the app's list; if the list is empty the
            // dialog is skipped, but the caller still gets onError.
            ArrayList<BaseActivity> activitys = MainApplication.activitys;
            if (!activitys.isEmpty()) {
                activitys.get(activitys.size() - 1).showTokenInvalidHintDialog();
            }
        }
        // Every other code, including 10007, ends here with the server's msg text.
        callBack.onError(code, GsonUtils.getStringFromJSON(body, "msg"));
    }

    /**
     * 文件请求体，写出时回调上传进度
     */
    private RequestBody progressBody(File file, OnUpLoadCallBack callBack) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MEDIA_STREAM;
            }

            @Override
            public long contentLength() {
                // Reports the full file size as the length of this part.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long written = 0;
                // Starts at -1 so the first chunk written always posts an update.
                int lastProgress = -1;
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        // Integer percent of bytes written: 20000 of 50000 gives 40; the zero
                        // check avoids dividing by zero when the file length reads 0.
                        int progress = total == 0 ? 100 : (int) (written * 100 / total);
                        // Posts only when the whole percent changes, so an unchanged file sends at
                        // most one update per percent step, not one per 8192-byte chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mainHandler.post(() -> callBack.upProgress(progress));
                        }
                    }
                }
            }
        };
    }
}
