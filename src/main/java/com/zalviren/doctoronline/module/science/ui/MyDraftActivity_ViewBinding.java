/*
 * Assigns the activity's three @BindView fields from the inflated layout and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which throws with the field's name if the id is
 * absent or the view has another type. unbind sets the three fields and the target to null, and
 * calling it a second time throws IllegalStateException.
 */
package com.zalviren.doctoronline.module.science.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyDraftActivity_ViewBinding<T extends MyDraftActivity> implements Unbinder {
  protected T target;

  @UiThread public MyDraftActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.my_draft_title_rl, "field 'titleRl'", TitleBarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.my_draft_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_draft_refresh_ll, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRl = null;
    target.recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
