/*
 * Fragment counterpart of the activity base. onCreateView inflates getLayoutId and binds views,
 * then onViewCreated runs init, initView, initData and initListener in that order. The attached
 * Context is kept for toasts, and progress dialogs are forwarded to the host when it is a
 * BaseActivity. onDestroyView clears the shared Handler's queue and unbinds the views, so pending
 * work and bindings do not outlive the fragment's view.
 */
package com.zalviren.doctoronline.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalviren.doctoronline.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：加载布局、绑定控件，再依次调用 init → initView → initData → initListener
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Handler handler = new Handler();
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until this runs, so showToast relies on the fragment being attached
        // first.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can drop these bindings when the view goes away
        // while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView();
        initData();
        initListener();
    }

    /**
     * 页面布局
     */
    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Empty default, so subclasses that register the fragment as a click listener override only
     * when they need to.
     */
    @Override
    public void onClick(View v) {
    }

    public Context getAppContext() {
        return MainApplication.getAppContext();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * 加载弹窗由所在的 BaseActivity 显示
     */
    public void showProgress(String title) {
        // If the host is not a BaseActivity, nothing happens and no dialog is shown; hideProgress
        // follows the same rule.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(title);
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        // The null check covers a view that was never bound. Clearing the field afterwards makes a
        // second call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
