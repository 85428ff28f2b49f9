/*
 * Stand-in for Tencent IM (com.tencent.TIMGroupSystemElem, old API): a group system event, built
 * with its subtype by whoever plays the IM server (a test, the driver, the live stand-ins).
 */
package com.tencent;

public class TIMGroupSystemElem extends TIMElem {
    private final TIMGroupSystemElemType subtype;

    public TIMGroupSystemElem(TIMGroupSystemElemType subtype) {
        super(TIMElemType.GroupSystem);
        this.subtype = subtype;
    }

    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }
}
