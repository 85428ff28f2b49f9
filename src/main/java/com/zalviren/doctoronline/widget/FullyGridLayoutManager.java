/*
 * A GridLayoutManager that always reports it cannot scroll vertically; the span count and
 * orientation are passed straight to the superclass.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 全部展开的网格布局：自身不纵向滚动，RecyclerView 高度包裹全部条目（放在 ScrollView 中使用）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Fixed at false, whatever orientation was passed to the constructor.
        return false;
    }
}
