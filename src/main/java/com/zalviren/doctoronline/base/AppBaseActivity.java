/*
 * Gives every layout-backed activity the same start-up order: onCreate sets the layout from
 * getLayoutId, binds views with ButterKnife, then calls init, initView, initData and initListener
 * in turn, so each hook can rely on bound views. Subclasses post delayed work on the shared
 * Handler, and onDestroy clears its queue.
 */
package com.zalviren.doctoronline.base;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

/**
 * 带布局的页面基类：设置布局、绑定控件，再依次调用 init → initView → initData → initListener
 */
public abstract class AppBaseActivity extends BaseActivity {

    protected Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * 页面布局
     */
    protected abstract int getLayoutId();

    /**
     * 读取参数等初始化，控件已绑定
     */
    protected void init(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so nothing posted earlier runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
