/*
 * Event wrapping the ChatMessage given to its constructor; the message is fixed at creation and
 * exposed only through a getter.
 */
package com.zalviren.doctoronline.module.chat.event;

import com.zalviren.doctoronline.module.chat.bean.ChatMessage;

/**
 * @description:发送消息成功之后发出聊天列表需要更新的事件
 */

public class SendChatSuccessEvent {
    private ChatMessage message;

    public SendChatSuccessEvent(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
