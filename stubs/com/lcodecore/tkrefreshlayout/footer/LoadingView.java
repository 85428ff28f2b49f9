package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Stand-in for TwinklingRefreshLayout's LoadingView footer: a spinner and a text shown while
 * more items load.
 */
public class LoadingView extends LinearLayout implements IBottomView {
    private final ProgressBar mProgress;
    private final TextView mText;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density + 0.5f);
        setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(context);
        int size = (int) (20 * density + 0.5f);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setText("上拉加载更多");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = pad;
        addView(mText, lp);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim() {
        mProgress.setVisibility(VISIBLE);
        mText.setText("正在加载...");
    }

    @Override
    public void onFinish() {
        mProgress.setVisibility(GONE);
        mText.setText("上拉加载更多");
    }
}
