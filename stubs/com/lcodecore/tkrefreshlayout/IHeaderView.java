package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the refresh header.
 * The layout shows getView() while refreshing and tells the header when it starts and ends.
 */
public interface IHeaderView {
    View getView();

    // 开始刷新
    void startAnim();

    // 刷新结束
    void onFinish();
}
