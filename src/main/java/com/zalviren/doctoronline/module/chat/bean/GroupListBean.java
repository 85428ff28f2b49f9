/*
 * Holds one group member's id, display name and avatar as strings; only getters are declared, so
 * nothing in this class ever assigns them.
 */
package com.zalviren.doctoronline.module.chat.bean;

/**
 * 群成员
 */
public class GroupListBean {

    private String member_id;
    private String member_name;
    private String member_avatar;

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }
}
