/*
 * Immutable event holding what is needed to leave the current room and enter another interview:
 * the room number, the host's Tencent account, two live ids and a title. All five values are fixed
 * at construction and only read afterwards; nothing here parses or checks them.
 */
package com.zalviren.doctoronline.module.live.event;

/**
 * 直播中收到访谈邀请，前往其他访谈
 */
public class JumpEvent {
    private String roomId;
    private String host_tencent_account;
    private String liveId;
    private String advanceLiveId;
    private String title;

    public JumpEvent(String roomId, String host_tencent_account, String liveId, String advanceLiveId, String title) {
        this.roomId = roomId;
        this.host_tencent_account = host_tencent_account;
        this.liveId = liveId;
        this.advanceLiveId = advanceLiveId;
        this.title = title;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getHost_tencent_account() {
        return host_tencent_account;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getAdvanceLiveId() {
        return advanceLiveId;
    }

    public String getTitle() {
        return title;
    }
}
