/*
 * A placeholder view that inflates a layout with a spinner, a title and a retry button, and moves
 * between loading, error, empty and hidden states by setting their visibility. Each visible state
 * sets all three children as well as the view itself, so the states can be called in any order.
 * The retry button returns the view to loading before it calls the caller's listener.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalviren.doctoronline.R;

/**
 * 加载中 / 加载失败（可重试）/ 暂无数据 的占位视图，加载成功后隐藏
 */
public class QMUIEmptyView extends FrameLayout {

    private ProgressBar loadingView;
    private TextView titleTv;
    private Button retryBtn;
    private View.OnClickListener onReTryClickListener;

    public QMUIEmptyView(Context context) {
        // Delegates with null attrs, so both constructors inflate the same layout.
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this FrameLayout. The three ids looked up below must exist
        // in it, or the state methods fail on null views.
        View.inflate(context, R.layout.qmui_empty_view, this);
        loadingView = findViewById(R.id.empty_view_loading);
        titleTv = findViewById(R.id.empty_view_title);
        retryBtn = findViewById(R.id.empty_view_button);
        // 重试时先显示加载中
        retryBtn.setOnClickListener(v -> {
            show(true);
            // The listener is optional. With none set, a click only switches to the loading state.
            if (onReTryClickListener != null) {
                onReTryClickListener.onClick(v);
            }
        });
    }

    /**
     * 显示本视图
     *
     * @param loading 是否显示加载中
     */
    public void show(boolean loading) {
        setVisibility(VISIBLE);
        // With loading false, the view shows blank, because the title and the button are hidden
        // too.
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        titleTv.setVisibility(GONE);
        retryBtn.setVisibility(GONE);
    }

    /**
     * 加载失败，可点击重试
     */
    public void loadError() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        titleTv.setVisibility(VISIBLE);
        titleTv.setText("加载失败");
        retryBtn.setVisibility(VISIBLE);
    }

    /**
     * 暂无数据
     */
    public void loadEmpty() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        titleTv.setVisibility(VISIBLE);
        titleTv.setText("暂无数据");
        retryBtn.setVisibility(GONE);
    }

    /**
     * 加载成功，隐藏本视图
     */
    public void loadSuccess() {
        // Only the container is hidden. The children keep their last visibility until another
        // state method sets them.
        setVisibility(GONE);
    }

    public void setOnReTryClickListener(View.OnClickListener onReTryClickListener) {
        this.onReTryClickListener = onReTryClickListener;
    }
}
