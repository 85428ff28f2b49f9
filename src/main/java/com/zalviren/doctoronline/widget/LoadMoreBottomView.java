/*
 * A load-more footer for the tkrefreshlayout library: a spinner and a text label centred in one
 * row. startAnim shows the spinner with the loading text. onFinish hides the spinner and shows the
 * finished text. getView hands this view itself to the refresh layout.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.zalviren.doctoronline.utils.UIUtil;

/**
 * 列表加载更多时底部显示的视图
 */
public class LoadMoreBottomView extends LinearLayout implements IBottomView {

    private ProgressBar progressBar;
    private TextView textView;

    public LoadMoreBottomView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // All sizes are given in dp and converted once here: 12dp of top and bottom padding, a
        // 20dp square spinner and an 8dp gap before the text.
        int padding = UIUtil.dp2px(context, 12);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = UIUtil.dp2px(context, 20);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setText("正在加载...");
        textView.setTextColor(Color.parseColor("#999999"));
        // The text size is in sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = UIUtil.dp2px(context, 8);
        addView(textView, params);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim() {
        progressBar.setVisibility(VISIBLE);
        // The text must be reset here because onFinish replaced it. Without this, a second load
        // would still show the finished text.
        textView.setText("正在加载...");
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(GONE);
        textView.setText("加载完成");
    }
}
