/*
 * Declares an event with no fields and no constructor arguments.
 */
package com.zalviren.doctoronline.module.chat.event;

public class NewChatMessageEvent {
}
