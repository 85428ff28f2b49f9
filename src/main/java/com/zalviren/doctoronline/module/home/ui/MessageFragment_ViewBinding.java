/*
 * Binds six view fields of a MessageFragment from an inflated view tree and later clears them. The
 * constructor finds each view by id and casts it to the field's type, so a missing id or a wrong
 * view type fails at bind time. Unbind nulls the fields and then drops the target, so it must come
 * after the constructor and may run only once.
 */
package com.zalviren.doctoronline.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  /**
   * The fragment whose fields are bound; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.message_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.message_view_pager, "field 'viewPager'", ViewPager.class);
    target.systemUnReadLl = Utils.findRequiredViewAsType(source, R.id.system_message_un_read_ll, "field 'systemUnReadLl'", LinearLayout.class);
    target.chatUnReadLl = Utils.findRequiredViewAsType(source, R.id.chat_message_un_read_ll, "field 'chatUnReadLl'", LinearLayout.class);
    target.systemUnReadCountTv = Utils.findRequiredViewAsType(source, R.id.system_message_un_read_count_tv, "field 'systemUnReadCountTv'", TextView.class);
    target.chatUnReadCountTv = Utils.findRequiredViewAsType(source, R.id.chat_message_un_read_count_tv, "field 'chatUnReadCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.systemUnReadLl = null;
    target.chatUnReadLl = null;
    target.systemUnReadCountTv = null;
    target.chatUnReadCountTv = null;

    this.target = null;
  }
}
