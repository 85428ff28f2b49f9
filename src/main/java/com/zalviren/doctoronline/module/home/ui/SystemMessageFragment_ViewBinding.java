/*
 * Binds the recycler, refresh layout and empty-state text of a SystemMessageFragment by id and
 * type in the constructor, failing at bind time if any of them is missing. Unbind nulls those
 * fields and then the target, so a second call throws.
 */
package com.zalviren.doctoronline.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SystemMessageFragment_ViewBinding<T extends SystemMessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.system_message_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.system_message_refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    // The fragment's network callbacks test refreshLayout for null, so clearing it here makes them
    // skip all view updates that arrive later.
    target.refreshLayout = null;
    target.emptyTv = null;

    this.target = null;
  }
}
