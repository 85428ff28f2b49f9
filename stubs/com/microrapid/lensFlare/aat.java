/*
 * Stand-in for the Tencent filter library (com.microrapid.lensFlare.aat): one of the image filters.
 * Inert, like BaseFilter.
 */
package com.microrapid.lensFlare;

import com.tencent.filter.BaseFilter;

public class aat extends BaseFilter {
}
