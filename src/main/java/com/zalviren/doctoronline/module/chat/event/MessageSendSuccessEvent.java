package com.zalviren.doctoronline.module.chat.event;

/**
 * @description:消息发送成功后发出该事件
 */

public class MessageSendSuccessEvent {
}
