package com.zalviren.doctoronline.module.home.event;

public class NewPushMessageEvent {
}
