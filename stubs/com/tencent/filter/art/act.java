/*
 * Stand-in for Tencent filter (com.tencent.filter.art.act): one of the image filters. Inert, like
 * BaseFilter.
 */
package com.tencent.filter.art;

import com.tencent.filter.BaseFilter;

public class act extends BaseFilter {
}
