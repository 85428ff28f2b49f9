/*
 * Stand-in for Tencent IM (com.tencent.TIMValueCallBack, old API): an answer that carries a value.
 */
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
