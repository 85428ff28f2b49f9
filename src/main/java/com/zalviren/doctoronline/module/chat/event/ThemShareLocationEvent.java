/*
 * Event with no fields, declaring only a public no-argument constructor.
 */
package com.zalviren.doctoronline.module.chat.event;

/**
 * 对方共享东西啥的事件
 */

public class ThemShareLocationEvent {

    public ThemShareLocationEvent() {
    }
}
