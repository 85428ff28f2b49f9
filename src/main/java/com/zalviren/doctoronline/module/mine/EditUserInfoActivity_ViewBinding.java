/*
 * Connects EditUserInfoActivity's fields to views found under a given root view and sends clicks
 * on the avatar row to onViewClicked. unbind clears the fields and the listener again, and it can
 * run once per binding.
 */
package com.zalviren.doctoronline.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.TitleBarLayout;

/**
 * 编辑资料
 */

public class EditUserInfoActivity_ViewBinding<T extends EditUserInfoActivity> implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Holds the avatar row so that unbind can remove the click listener set in the constructor.
     */
    private View view2131296344;

    @UiThread
    public EditUserInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or the view has the wrong
        // type, and the message names the field.
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", TitleBarLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.change_avatar_rlt, "field 'changeAvatarRlt' and method 'onViewClicked'");
        target.changeAvatarRlt = Utils.castView(view, R.id.change_avatar_rlt, "field 'changeAvatarRlt'", RelativeLayout.class);
        view2131296344 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the
        // avatar picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleRl = null;
        target.avatarIv = null;
        target.changeAvatarRlt = null;
        target.userNameEt = null;

        view2131296344.setOnClickListener(null);
        view2131296344 = null;

        this.target = null;
    }
}
