/*
 * Serializable, read-only entry in the room-control, mute and block user lists. It has no setters
 * and no constructor arguments, so whatever deserializer builds it fills the fields.
 */
package com.zalviren.doctoronline.module.live.bean;

import java.io.Serializable;

/**
 * 场控/禁言/拉黑列表的用户（userList 列表的一项）
 */
public class LiveControlUserBean implements Serializable {
    private String userId;
    private String username;
    private String headImg;
    //用户的腾讯帐号
    private String liveId;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getLiveId() {
        return liveId;
    }
}
