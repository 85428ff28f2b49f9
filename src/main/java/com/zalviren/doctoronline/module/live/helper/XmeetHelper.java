/*
 * Declares XmeetHelper as a public class with no fields or methods.
 */
package com.zalviren.doctoronline.module.live.helper;

public class XmeetHelper {

}
