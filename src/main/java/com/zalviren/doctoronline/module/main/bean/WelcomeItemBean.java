/*
 * Single-field holder for one welcome picture, with a getter and no setter.
 */
package com.zalviren.doctoronline.module.main.bean;

/**
 * 欢迎页图片（系统配置 bannerInfos 的一项）
 */
public class WelcomeItemBean {

    private String pic;

    public String getPic() {
        return pic;
    }
}
