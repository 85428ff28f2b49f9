/*
 * Holds one carousel slide: the image address and its data string, both read-only.
 */
package com.zalviren.doctoronline.module.home.bean;

/**
 * 首页轮播图，data 为点击打开的链接
 */
public class BannerBean {

    private String image;
    private String data;

    public String getImage() {
        return image;
    }

    public String getData() {
        return data;
    }
}
