/*
 * Stand-in for the Tencent filter library (com.microrapid.opencv.aat): one of the image filters.
 * Inert, like BaseFilter.
 */
package com.microrapid.opencv;

import com.tencent.filter.BaseFilter;

public class aat extends BaseFilter {
}
