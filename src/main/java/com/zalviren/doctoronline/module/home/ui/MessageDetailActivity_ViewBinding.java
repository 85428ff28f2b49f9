package com.zalviren.doctoronline.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.detailTitleTv = Utils.findRequiredViewAsType(source, R.id.message_detail_title_tv, "field 'detailTitleTv'", TextView.class);
    target.detailContentTv = Utils.findRequiredViewAsType(source, R.id.message_detail_content_tv, "field 'detailContentTv'", TextView.class);
    target.detailTimeTv = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'detailTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailTitleTv = null;
    target.detailContentTv = null;
    target.detailTimeTv = null;

    this.target = null;
  }
}
