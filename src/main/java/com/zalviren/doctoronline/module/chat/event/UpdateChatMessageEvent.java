/*
 * Event holding a single int reason code, set once in the constructor.
 */
package com.zalviren.doctoronline.module.chat.event;

/**
 * @description:会话列表需要刷新的事件，type 1 聊天页关闭，2 会话被删除
 */

public class UpdateChatMessageEvent {

    private int type;

    public UpdateChatMessageEvent(int type) {
        this.type = type;
    }
}
