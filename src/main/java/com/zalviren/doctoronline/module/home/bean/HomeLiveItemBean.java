/*
 * Holds one live tile's image and status; the status is text, so callers compare it as the string
 * "2".
 */
package com.zalviren.doctoronline.module.home.bean;

/**
 * 首页直播，status 为 "2" 时直播中，其他为回放
 */
public class HomeLiveItemBean {

    private String goods_image;
    private String status;

    public String getGoods_image() {
        return goods_image;
    }

    public String getStatus() {
        return status;
    }
}
