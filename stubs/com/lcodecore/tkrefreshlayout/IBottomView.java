package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the load-more footer.
 * The layout shows getView() while loading more and tells the footer when it starts and ends.
 */
public interface IBottomView {
    View getView();

    // 开始加载更多
    void startAnim();

    // 加载结束
    void onFinish();
}
