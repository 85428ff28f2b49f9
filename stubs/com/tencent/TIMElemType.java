/*
 * Stand-in for Tencent IM (com.tencent.TIMElemType, old API):
 * the kinds of message element the app tells apart.
 */
package com.tencent;

public enum TIMElemType {
    Custom,
    GroupSystem
}
