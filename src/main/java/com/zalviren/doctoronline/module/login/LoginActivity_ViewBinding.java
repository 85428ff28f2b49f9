/*
 * Connects the views of the login layout to LoginActivity. The constructor looks up each required
 * view by id, assigns it to the matching activity field, and installs listeners that forward to
 * onViewClicked or changeCheckStatus. Every view that receives a listener is also kept in a
 * private field so that unbind can detach it later. unbind must follow the constructor exactly
 * once: it clears the activity's view fields, removes every listener and drops the reference to
 * the activity.
 */
package com.zalviren.doctoronline.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalviren.doctoronline.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Keeps the login button so unbind can remove its click listener. The other private view fields
   * below do the same for their own views.
   */
  private View view2131296677;

  private View view2131296679;

  private View view2131296678;

  private View view2131296887;

  private View view2131297096;

  private View view2131296293;

  private View view2131296684;

  private View view2131296683;

  private View view2131296685;

  /**
   * The description string passed to each lookup names the field and method involved, for the
   * error raised when that id is missing from source or has the wrong type. Clicks go through
   * DebouncingOnClickListener, so a rapid repeat tap is dropped instead of starting a second login
   * or screen.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener.
    View view;
    target.loginAccountEdt = Utils.findRequiredViewAsType(source, R.id.login_account_edt, "field 'loginAccountEdt'", EditText.class);
    target.loginPwdEdt = Utils.findRequiredViewAsType(source, R.id.login_pwd_edt, "field 'loginPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_to_register, "field 'loginGoToRegister' and method 'onViewClicked'");
    target.loginGoToRegister = Utils.castView(view, R.id.login_go_to_register, "field 'loginGoToRegister'", TextView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_to_forget_pwd, "field 'loginGoToForgetPwd' and method 'onViewClicked'");
    target.loginGoToForgetPwd = Utils.castView(view, R.id.login_go_to_forget_pwd, "field 'loginGoToForgetPwd'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so they are only looked up, cast and assigned.
    target.thirdLogin = Utils.findRequiredViewAsType(source, R.id.third_login, "field 'thirdLogin'", TextView.class);
    target.gapLl = Utils.findRequiredViewAsType(source, R.id.gap_ll, "field 'gapLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.secret_protocol, "field 'secretProtocol' and method 'onViewClicked'");
    target.secretProtocol = Utils.castView(view, R.id.secret_protocol, "field 'secretProtocol'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "field 'userProtocol' and method 'onViewClicked'");
    target.userProtocol = Utils.castView(view, R.id.user_protocol, "field 'userProtocol'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_protocol, "field 'agreeProtocol' and method 'changeCheckStatus'");
    target.agreeProtocol = Utils.castView(view, R.id.agree_protocol, "field 'agreeProtocol'", CheckBox.class);
    view2131296293 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeCheckStatus();
      }
    });
    // The three social buttons have no activity field; the view is kept only in this class, so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.login_we_chat_tv, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq_tv, "method 'onViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo_tv, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null. Activity fields
   * are cleared first, then listeners are detached through the cached views, then target is
   * dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginAccountEdt = null;
    target.loginPwdEdt = null;
    target.loginBtn = null;
    target.loginGoToRegister = null;
    target.loginGoToForgetPwd = null;
    target.thirdLogin = null;
    target.gapLl = null;
    target.secretProtocol = null;
    target.userProtocol = null;
    target.agreeProtocol = null;

    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    ((CompoundButton) view2131296293).setOnCheckedChangeListener(null);
    view2131296293 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;

    this.target = null;
  }
}
