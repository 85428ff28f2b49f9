package com.tencent.a;

import com.tencent.c.adt;
import com.tencent.filter.BaseFilter;
import com.tencent.filter.a.cdt;
import com.tencent.filter.art.BokehFilter;
import com.tencent.filter.art.act;

/**
 * Maps a filter type to a new filter instance.
 */
public class aat extends adt {

    public static BaseFilter a(int filterType) {
        BaseFilter mFilterList;
        // Only the listed types are built here; every other type goes to b(filterType).
        switch (filterType) {
            case 82:
                mFilterList = new BokehFilter();
                break;
            case 109:
                mFilterList = new act();
                break;
            case 126:
                // Fully qualified names are needed because their simple name aat is the same as
                // this class's own name.
                mFilterList = new com.microrapid.opencv.aat();
                break;
            case 203:
                mFilterList = new com.microrapid.lensFlare.aat();
                break;
            case 218:
                mFilterList = new cdt();
                break;
            case 231:
                mFilterList = new com.tencent.a.a.aat();
                break;
            default:
                mFilterList = b(filterType);
                break;
        }
        return mFilterList;
    }

}
