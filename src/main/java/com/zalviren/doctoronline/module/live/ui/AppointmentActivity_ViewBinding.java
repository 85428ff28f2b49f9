/*
 * Wires an AppointmentActivity's layout into the activity. The constructor looks up each required
 * view under source, casts it and stores it in a field of target, and sends clicks on four views
 * to target.onViewClicked. unbind undoes this: it clears each field it set, detaches the four
 * listeners and drops the target, and a second call throws.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.HorizontalListView;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T lets a subclass of AppointmentActivity be bound with the same field assignments; the fields
 * written here must be visible from this package because they are set directly.
 */
public class AppointmentActivity_ViewBinding<T extends AppointmentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove each click listener. coverIv and confirm_btn are also stored
     * in target fields, while the last two views have no field at all.
     */
    private View coverIvView;
    private View confirmBtnView;
    private View llInviteDocterView;
    private View llDateChoiceView;

    @UiThread
    public AppointmentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.article_cover_iv, "field 'coverIv' and method 'onViewClicked'");
        target.coverIv = Utils.castView(view, R.id.article_cover_iv, "field 'coverIv'", ImageView.class);
        coverIvView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
        // onViewClicked once; p0 is the clicked view, which lets the activity tell the four views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_short_label = Utils.findRequiredViewAsType(source, R.id.et_short_label, "field 'et_short_label'", EditText.class);
        target.et_long_label = Utils.findRequiredViewAsType(source, R.id.et_long_label, "field 'et_long_label'", EditText.class);
        target.switch_local = Utils.findRequiredViewAsType(source, R.id.switch_local, "field 'switch_local'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onViewClicked'");
        target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_long = Utils.findRequiredViewAsType(source, R.id.fl_long, "field 'fl_long'", TagFlowLayout.class);
        target.fl_short = Utils.findRequiredViewAsType(source, R.id.fl_short, "field 'fl_short'", TagFlowLayout.class);
        target.commentSwitchButton = Utils.findRequiredViewAsType(source, R.id.comment_switch_button, "field 'commentSwitchButton'", SwitchButton.class);
        target.texTime = Utils.findRequiredViewAsType(source, R.id.tex_time, "field 'texTime'", TextView.class);
        target.hlvHorList = Utils.findRequiredViewAsType(source, R.id.hlv_hor_List, "field 'hlvHorList'", HorizontalListView.class);
        target.llYaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        // ll_invite_docter and ll_date_choice are bound for clicks only, so the activity reaches
        // them just through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_invite_docter, "method 'onViewClicked'");
        llInviteDocterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date_choice, "method 'onViewClicked'");
        llDateChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so the second call throws instead of touching
        // listener fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.coverIv = null;
        target.et_title = null;
        target.et_short_label = null;
        target.et_long_label = null;
        target.switch_local = null;
        target.confirm_btn = null;
        target.fl_long = null;
        target.fl_short = null;
        target.commentSwitchButton = null;
        target.texTime = null;
        target.hlvHorList = null;
        target.llYaoqing = null;
        target.etDescribe = null;

        // The anonymous listeners capture target, so detaching them stops these views from holding
        // a reference to the activity.
        coverIvView.setOnClickListener(null);
        coverIvView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        llInviteDocterView.setOnClickListener(null);
        llInviteDocterView = null;
        llDateChoiceView.setOnClickListener(null);
        llDateChoiceView = null;

        // Cleared last, so the null check at the top only trips after a complete unbind.
        this.target = null;
    }
}
