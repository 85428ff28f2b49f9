/*
 * Stand-in for Tencent IM (com.tencent.TIMElem, old API): one element of a message.
 */
package com.tencent;

public abstract class TIMElem {
    private final TIMElemType type;

    protected TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
