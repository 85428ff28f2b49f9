/*
 * Declares an empty utility class with no members.
 */
package com.zalviren.doctoronline.utils;

public class TimeUtils {
}
