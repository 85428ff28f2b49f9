/*
 * Event with no fields; only a public no-argument constructor is declared.
 */
package com.zalviren.doctoronline.module.chat.event;

/**
 * 共享位置事件
 */

public class ShareLocationEvent {

    public ShareLocationEvent() {
    }
}
