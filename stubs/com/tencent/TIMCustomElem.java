/*
 * Stand-in for Tencent IM (com.tencent.TIMCustomElem, old API):
 * an element with the app's own bytes.
 */
package com.tencent;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public TIMCustomElem() {
        super(TIMElemType.Custom);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
