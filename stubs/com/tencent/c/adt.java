/*
 * Stand-in for the Tencent filter library (com.tencent.c.adt): the filter factory that the in-tree
 * com.tencent.a.aat extends. Inert: every type it is asked for gets a pass-through BaseFilter.
 */
package com.tencent.c;

import com.tencent.filter.BaseFilter;

public class adt {

    public static BaseFilter b(int filterType) {
        return new BaseFilter();
    }
}
