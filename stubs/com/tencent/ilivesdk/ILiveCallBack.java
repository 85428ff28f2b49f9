/*
 * Stand-in for the Tencent iLive SDK (com.tencent.ilivesdk.ILiveCallBack): the result callback of
 * every iLive/livesdk call. The stand-ins call it on the main looper.
 */
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
