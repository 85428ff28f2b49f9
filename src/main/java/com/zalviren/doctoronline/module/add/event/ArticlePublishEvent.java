/*
 * Marker event with no data, posted after an article is released successfully.
 */
package com.zalviren.doctoronline.module.add.event;

public class ArticlePublishEvent {
}
