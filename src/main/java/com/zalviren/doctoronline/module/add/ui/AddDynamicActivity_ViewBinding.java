/*
 * Connects AddDynamicActivity's fields and publish button to the inflated views. The constructor
 * looks up four required views from source into the target's fields. It then routes publish-button
 * clicks through a debouncing listener to target.onClick. unbind clears those fields and the
 * listener, and marks the binding as used up.
 */
package com.zalviren.doctoronline.module.add.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.SwitchButton;

public class AddDynamicActivity_ViewBinding<T extends AddDynamicActivity> implements Unbinder {

    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    protected T target;
    private View publishBtnView;

    @UiThread
    public AddDynamicActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the view is missing or has the wrong type, so the layout must
        // contain all four ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.dynamic_photo_recycler, "field 'recycler'", RecyclerView.class);
        target.contentEdt = Utils.findRequiredViewAsType(source, R.id.dynamic_content_edt, "field 'contentEdt'", EditText.class);
        target.commentSwitch = Utils.findRequiredViewAsType(source, R.id.comment_switch_button, "field 'commentSwitch'", SwitchButton.class);
        target.appreciateSwitch = Utils.findRequiredViewAsType(source, R.id.appreciate_switch_button, "field 'appreciateSwitch'", SwitchButton.class);
        publishBtnView = Utils.findRequiredView(source, R.id.dynamic_publish_btn, "method 'onClick'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start
        // two publishes.
        publishBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler = null;
        target.contentEdt = null;
        target.commentSwitch = null;
        target.appreciateSwitch = null;

        // Removing the listener drops the button's reference to the target.
        publishBtnView.setOnClickListener(null);
        publishBtnView = null;

        this.target = null;
    }
}
