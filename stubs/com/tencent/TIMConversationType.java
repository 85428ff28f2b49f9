/*
 * Stand-in for Tencent IM (com.tencent.TIMConversationType, old API): single chat or group.
 */
package com.tencent;

public enum TIMConversationType {
    C2C,
    Group
}
