/*
 * Data holder for one feed post: read-only fields plus allPic, the only field with a setter, kept
 * in the '|'-separated form that DynamicItemGridAdapter takes.
 */
package com.zalviren.doctoronline.module.dynamic.bean;

import java.util.List;

/**
 * 动态条目(api.doctor.listDynamic 返回的 dynamicInfos)
 */
public class DynamicItemBean {
    private int ide;
    private String author;
    private String authorPic;//作者头像
    private String content;
    private List<String> picUrls;
    private List<String> vedioUrls;
    private int commentNumber;
    private int admireNumber;
    private long releaseTime;//发布时间(毫秒)
    private String allPic;//本地拼接的图片地址,用'|'隔开

    public int getIde() {
        return ide;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public List<String> getVedioUrls() {
        return vedioUrls;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getAdmireNumber() {
        return admireNumber;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getAllPic() {
        return allPic;
    }

    /**
     * The only setter, so allPic is the only field changed after the object is built.
     */
    public void setAllPic(String allPic) {
        this.allPic = allPic;
    }
}
