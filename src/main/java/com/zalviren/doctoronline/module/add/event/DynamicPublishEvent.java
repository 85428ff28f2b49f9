package com.zalviren.doctoronline.module.add.event;

/**
 * 发布动态成功的事件
 */
public class DynamicPublishEvent {
}
