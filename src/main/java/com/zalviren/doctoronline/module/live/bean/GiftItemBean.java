/*
 * Serializable live-room gift with a read-only name and icon, plus a public combo count that other
 * code reads and writes directly.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 直播间礼物
 */
public class GiftItemBean implements Serializable {
    private String name;
    private String icon;
    //连击数
    public int num;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
