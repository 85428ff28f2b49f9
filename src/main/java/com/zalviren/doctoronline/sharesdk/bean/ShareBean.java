/*
 * Plain mutable holder for the title, text, image URL and link URL that ShareHelper copies into
 * share parameters. It can be built empty and filled through setters, or built at once with all
 * four values.
 */
package com.zalviren.doctoronline.sharesdk.bean;

/**
 * 分享内容
 */
public class ShareBean {

    private String title;
    private String text;
    /**
     * 分享图标地址
     */
    private String imageUrl;
    /**
     * 点击打开的链接
     */
    private String linkUrl;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public ShareBean() {
    }

    public ShareBean(String title, String text, String imageUrl, String linkUrl) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        // This is the text that ShareHelper logs before each share.
        return "ShareBean{title='" + title + "', text='" + text + "', imageUrl='" + imageUrl + "', linkUrl='" + linkUrl + "'}";
    }
}
