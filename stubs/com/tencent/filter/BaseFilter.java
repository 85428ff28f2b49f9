/*
 * Stand-in for Tencent filter (com.tencent.filter.BaseFilter): the base GL image filter. Inert:
 * there is no GL here, so it filters nothing.
 */
package com.tencent.filter;

public class BaseFilter {
}
