/*
 * Binds the views of a live-stream setup screen onto the fields of a StartLivingActivity and
 * routes three clickable views to its single onViewClicked handler. The constructor finds each id
 * in the source view and casts it to the field's type. It keeps the clickable views so unbind can
 * later detach their listeners. unbind reverses all of this and can run only once, because it
 * clears target and throws on a second call.
 */
package com.zalviren.doctoronline.module.live.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.HorizontalListView;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StartLivingActivity_ViewBinding<T extends StartLivingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; set in the constructor and nulled in
   * unbind.
   */
  private View coverIvView;

  private View confirmBtnView;

  private View llInviteDocterView;

  @UiThread
  public StartLivingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws, quoting this description, if the layout lacks the id, so every view bound
    // here must exist in the inflated layout.
    View view = Utils.findRequiredView(source, R.id.article_cover_iv, "field 'coverIv' and method 'onViewClicked'");
    target.coverIv = Utils.castView(view, R.id.article_cover_iv, "field 'coverIv'", ImageView.class);
    coverIvView = view;
    // A debounced listener turns quick repeated taps into one onViewClicked call; the handler
    // tells the three views apart by p0's id.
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
    target.hlvHorList = Utils.findRequiredViewAsType(source, R.id.hlv_hor_List, "field 'hlvHorList'", HorizontalListView.class);
    target.llYaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
    target.rl_address_choice = Utils.findRequiredViewAsType(source, R.id.rl_address_choice, "field 'rl_address_choice'", RecyclerView.class);
    // This view has a click handler but no field on the target, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.ll_invite_docter, "method 'onViewClicked'");
    llInviteDocterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before it reaches the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverIv = null;
    target.et_title = null;
    target.et_short_label = null;
    target.et_long_label = null;
    target.switch_local = null;
    target.confirm_btn = null;
    target.fl_long = null;
    target.fl_short = null;
    target.hlvHorList = null;
    target.llYaoqing = null;
    target.rl_address_choice = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // inner class that captures the target.
    coverIvView.setOnClickListener(null);
    coverIvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    llInviteDocterView.setOnClickListener(null);
    llInviteDocterView = null;

    this.target = null;
  }
}
