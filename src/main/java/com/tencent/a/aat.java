/*
 * Maps an integer filter type to a new BaseFilter instance.
 */
package com.tencent.a;

import com.tencent.c.adt;
import com.tencent.filter.BaseFilter;
import com.tencent.filter.a.cdt;
import com.tencent.filter.art.BokehFilter;
import com.tencent.filter.art.act;

public class aat extends adt {

    /**
     * Each call creates a new filter. Types 82, 109, 126, 203, 218 and 231 are handled here. Any
     * other value is passed to the inherited static b, and its result is returned.
     */
    public static BaseFilter a(int filterType) {
        BaseFilter filter;
        switch (filterType) {
            case 82:
                filter = new BokehFilter();
                break;
            case 109:
                filter = new act();
                break;
            case 126:
                filter = new com.microrapid.opencv.aat();
                break;
            case 203:
                filter = new com.microrapid.lensFlare.aat();
                break;
            case 218:
                filter = new cdt();
                break;
            case 231:
                filter = new com.tencent.a.a.aat();
                break;
            default:
                filter = b(filterType);
                break;
        }
        return filter;
    }

}
