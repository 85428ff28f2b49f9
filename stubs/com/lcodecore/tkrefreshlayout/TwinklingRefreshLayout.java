package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout around its
 * content child (from the layout), with the header shown at the top while refreshing and the
 * footer at the bottom while loading more. There are no pull gestures: startRefresh() and
 * startLoadMore() (public, for tests and the app driver) start them as a pull would.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        addEdgeView(headerView.getView(), Gravity.TOP, mRefreshing);
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView.getView());
        }
        mBottomView = bottomView;
        addEdgeView(bottomView.getView(), Gravity.BOTTOM, mLoadingMore);
    }

    private void addEdgeView(View view, int gravity, boolean shown) {
        view.setVisibility(shown ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /**
     * Starts a refresh once the layout's current work is done (so a listener set right after
     * this call still gets it). Ignored while one is running.
     */
    public void startRefresh() {
        post(() -> {
            if (mRefreshing) {
                return;
            }
            mRefreshing = true;
            if (mHeaderView != null) {
                mHeaderView.getView().setVisibility(VISIBLE);
                mHeaderView.startAnim();
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        });
    }

    /**
     * What a pull-up at the end of the content does: starts loading more, when enabled and not
     * already loading.
     */
    public void startLoadMore() {
        if (!mEnableLoadmore || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mBottomView != null) {
            mBottomView.getView().setVisibility(VISIBLE);
            mBottomView.startAnim();
        }
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.onFinish();
            mHeaderView.getView().setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        if (mBottomView != null) {
            mBottomView.onFinish();
            mBottomView.getView().setVisibility(GONE);
        }
    }
}
