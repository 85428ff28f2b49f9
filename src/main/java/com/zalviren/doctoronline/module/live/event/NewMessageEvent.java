/*
 * Mutable holder for one incoming live-room message. data is the raw SDK object (ILVText,
 * ILVCustomCmd or TIMMessage), which LiveHelper type-checks before casting; profile may be null.
 */
package com.zalviren.doctoronline.module.live.event;

import com.tencent.TIMUserProfile;

/**
 * 直播间收到的消息（见 LiveMessageHelper 的 MSGTYPE_*）
 */
public class NewMessageEvent {
    public int msgType;
    public String senderId;
    public TIMUserProfile profile;
    public Object data;

    public NewMessageEvent(int msgType, String senderId, TIMUserProfile profile, Object data) {
        this.msgType = msgType;
        this.senderId = senderId;
        this.profile = profile;
        this.data = data;
    }
}
