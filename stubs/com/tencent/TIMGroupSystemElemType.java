/*
 * Stand-in for Tencent IM (com.tencent.TIMGroupSystemElemType, old API):
 * the group system event the app reacts to.
 */
package com.tencent;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
}
