/*
 * Stand-in for Tencent IM (com.tencent.TIMCallBack, old API): the answer to login and logout.
 */
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
