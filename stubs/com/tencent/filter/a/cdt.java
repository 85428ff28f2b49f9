/*
 * Stand-in for Tencent filter (com.tencent.filter.a.cdt): one of the image filters. Inert, like
 * BaseFilter.
 */
package com.tencent.filter.a;

import com.tencent.filter.BaseFilter;

public class cdt extends BaseFilter {
}
