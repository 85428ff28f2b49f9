/*
 * Binds the activity's views by id to its fields and routes clicks on the cover image, category
 * row and confirm button to its onClick. Each lookup is required, so a layout missing one of these
 * ids fails when binding. unbind undoes every assignment and listener.
 */
package com.zalviren.doctoronline.module.add.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.widget.EditItemLayout;
import com.zalviren.doctoronline.widget.MineItemLayout;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.study.xuan.editor.widget.Editor;

public class AddArticleActivity_ViewBinding<T extends AddArticleActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View coverIvView;

  private View typeRlView;

  private View confirmBtnView;

  @UiThread
  public AddArticleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.article_title_layout, "field 'titleLayout'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.article_cover_iv, "field 'coverIv' and method 'onClick'");
    target.coverIv = Utils.castView(view, R.id.article_cover_iv, "field 'coverIv'", ImageView.class);
    coverIvView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", Editor.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.common_type_rl, "field 'typeRl' and method 'onClick'");
    target.typeRl = Utils.castView(view, R.id.common_type_rl, "field 'typeRl'", MineItemLayout.class);
    typeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.article_title_rl, "field 'titleRl'", EditItemLayout.class);
    target.commentSwitch = Utils.findRequiredViewAsType(source, R.id.comment_switch_button, "field 'commentSwitch'", SwitchButton.class);
    target.appreciateSwitch = Utils.findRequiredViewAsType(source, R.id.appreciate_switch_button, "field 'appreciateSwitch'", SwitchButton.class);
    // The confirm button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.coverIv = null;
    target.editor = null;
    target.scrollView = null;
    target.typeRl = null;
    target.titleRl = null;
    target.commentSwitch = null;
    target.appreciateSwitch = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    coverIvView.setOnClickListener(null);
    coverIvView = null;
    typeRlView.setOnClickListener(null);
    typeRlView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    this.target = null;
  }
}
