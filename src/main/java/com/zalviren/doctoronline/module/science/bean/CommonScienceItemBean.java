/*
 * Read-only article list entry: title, cover picture, HTML body, category name, like and comment
 * counts, and a release time. Only getters exist and nothing in the class assigns the fields, so
 * an unset number reads 0 and an unset string reads null.
 */
package com.zalviren.doctoronline.module.science.bean;

/**
 * 科普文章条目(api.doctor.listArticle 返回的 articleInfos)
 */
public class CommonScienceItemBean {
    private int ide;
    private String title;
    private String picUrl;//封面图
    private String content;//html内容
    private String typeName;
    private int likeNumber;
    private int commentNumber;
    private long relaseTime;//发布时间(毫秒)

    public int getIde() {
        return ide;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public long getRelaseTime() {
        return relaseTime;
    }
}
