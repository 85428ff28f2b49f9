/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.zalviren.doctoronline.module.science.event;

public class GoodDeleteEvent {
}
