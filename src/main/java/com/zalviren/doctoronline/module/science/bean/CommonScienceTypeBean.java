/*
 * Read-only article category: a numeric id plus a display name, with getters only.
 */
package com.zalviren.doctoronline.module.science.bean;

/**
 * 文章分类(api.doctor.listArticleType 返回的 articleTypes)
 */
public class CommonScienceTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
