/*
 * Fills and clears DynamicFragment's four view fields. The constructor finds each view in source
 * by id and checks its type, failing with the quoted field name if the view is missing. unbind
 * sets the fields back to null, and the fragment's null checks on refreshLayout rely on that. A
 * second call to unbind throws.
 */
package com.zalviren.doctoronline.module.dynamic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.QMUIEmptyView;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.dynamic_title_rl, "field 'titleRl'", TitleBarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.dynamic_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a null here means the bindings were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleRl = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.emptyView = null;

    this.target = null;
  }
}
