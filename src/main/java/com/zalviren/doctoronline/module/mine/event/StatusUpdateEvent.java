/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.zalviren.doctoronline.module.mine.event;

public class StatusUpdateEvent {
}
