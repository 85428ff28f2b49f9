/*
 * Stand-in for Tencent IM (com.tencent.TIMUserStatusListener, old API):
 * told when the login is taken away.
 */
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
