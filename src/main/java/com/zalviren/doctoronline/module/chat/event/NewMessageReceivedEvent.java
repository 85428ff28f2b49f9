/*
 * Event object carrying one ChatMessage that has already been stored; it is built with the message
 * and only lets receivers read it back.
 */
package com.zalviren.doctoronline.module.chat.event;

import com.zalviren.doctoronline.module.chat.bean.ChatMessage;

/**
 * @description:收到新的聊天消息（已存入 Realm）后发出该事件
 */

public class NewMessageReceivedEvent {

    private ChatMessage chatMessage;

    public NewMessageReceivedEvent(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }
}
