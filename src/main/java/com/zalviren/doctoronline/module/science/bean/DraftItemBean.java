/*
 * Empty class with no fields; MyDraftActivity fills its list with five instances.
 */
package com.zalviren.doctoronline.module.science.bean;

public class DraftItemBean {
}
