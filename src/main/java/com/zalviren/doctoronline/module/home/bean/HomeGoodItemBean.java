/*
 * Holds one product tile's image, name and price as strings, so the price is kept as text and not
 * converted here.
 */
package com.zalviren.doctoronline.module.home.bean;

/**
 * 首页商品
 */
public class HomeGoodItemBean {

    private String goods_image;
    private String goods_name;
    private String goods_price;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
