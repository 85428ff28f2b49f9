/*
 * Read-only holder of a saved draft's details. It has getters only, with no setters or constructor
 * arguments, so values can only arrive through its fields. content carries HTML, and isComment and
 * isAdmire are 1/0 flags.
 */
package com.zalviren.doctoronline.module.add.bean;

/**
 * 草稿详情(api.doctor.draftInfo 返回的 draft)
 */
public class DraftInfoBean {
    private int ide;
    private String title;
    private String picUrl;
    private String content;//html内容
    private int typeId;
    private String typeName;
    private int isComment;//1-允许评论 0-不允许
    private int isAdmire;//1-允许赞赏 0-不允许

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

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsAdmire() {
        return isAdmire;
    }
}
