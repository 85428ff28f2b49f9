/*
 * Stand-in for the Tencent filter library (com.tencent.a.a.aat): one of the image filters. Inert,
 * like BaseFilter.
 */
package com.tencent.a.a;

import com.tencent.filter.BaseFilter;

public class aat extends BaseFilter {
}
