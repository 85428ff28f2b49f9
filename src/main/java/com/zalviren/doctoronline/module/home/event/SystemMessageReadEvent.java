package com.zalviren.doctoronline.module.home.event;

public class SystemMessageReadEvent {
    //系统消息已读事件
}
