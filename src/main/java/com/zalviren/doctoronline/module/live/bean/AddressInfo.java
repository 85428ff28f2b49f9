/*
 * Holds one selectable location: the address and index as received, plus a checked flag that
 * changes only through setChecked; it is Serializable, so the flag is kept when the object is
 * serialized.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 开通直播的地点（locations 列表的一项）
 */
public class AddressInfo implements Serializable {
    private String address;
    private int index;
    //本地选中状态
    private boolean checked;

    public String getAddress() {
        return address;
    }

    public int getIndex() {
        return index;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
