/*
 * Stand-in for the Tencent AV SDK (com.tencent.av.sdk.AVContext): the AV engine context. There is
 * no engine; ILiveSDK hands out one instance while a user is logged in.
 */
package com.tencent.av.sdk;

public class AVContext {
}
