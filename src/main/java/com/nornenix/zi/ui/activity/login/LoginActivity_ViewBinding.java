/*
 * Binds LoginActivity's layout views into its fields and routes clicks on ten views to its single
 * onViewClicked handler, following ButterKnife's Unbinder contract. The constructor looks up each
 * required view by id under a root view. It casts the views the activity keeps as fields, and it
 * gives each clickable view a debouncing click listener while keeping a reference to that view
 * here. unbind reverses this by clearing the activity's fields and then detaching every stored
 * listener, and it may run only once per binding.
 */
package com.nornenix.zi.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind, which uses null to mark the
   * binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove it. The last
   * five views the constructor handles, from ll_wx_login on, are kept only here and never assigned
   * to activity fields.
   */
  private View barOnBackView;
  private View llLoginPswView;
  private View llLoginCodeView;
  private View llWxLoginView;
  private View tvUserRegisterView;
  private View tvUserForgetView;
  private View tvYonghuView;
  private View tvYinsiView;
  private View sendCodeView;
  private View btnUserLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is stored in the matching ...View field and
    // given its listener before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    barOnBackView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell views apart by
    // v.getId(). The debouncing base class ignores further taps until a re-enable step it posts
    // after the first tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and casts in one
    // step; they are not stored here because unbind has no listener to remove from them.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
    target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
    target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
    llLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
    target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
    target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    llLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
    target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    btnUserLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
    // From here on the views are only click targets: no cast is done and no activity field is
    // assigned, so only the id has to exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
    tvUserRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
    tvUserForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'onViewClicked'");
    tvYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first marks the binding as cleared, so a
    // second call throws IllegalStateException instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mLoginPsw = null;
    target.mIndicatorPsw = null;
    target.llLoginPsw = null;
    target.mLoginCode = null;
    target.mIndicatorCode = null;
    target.llLoginCode = null;
    target.mInputPhone = null;
    target.mInputPassword = null;
    target.llInputPsw = null;
    target.mInputCode = null;
    target.mSendCode = null;
    target.llInputCode = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.btnUserLogin = null;
    target.mRbCheck = null;

    // Removing each listener drops the view's reference back to the activity. These fields are
    // always set once the constructor has completed, because it throws on any missing view.
    barOnBackView.setOnClickListener(null);
    barOnBackView = null;
    llLoginPswView.setOnClickListener(null);
    llLoginPswView = null;
    llLoginCodeView.setOnClickListener(null);
    llLoginCodeView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btnUserLoginView.setOnClickListener(null);
    btnUserLoginView = null;
    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
    tvUserRegisterView.setOnClickListener(null);
    tvUserRegisterView = null;
    tvUserForgetView.setOnClickListener(null);
    tvUserForgetView = null;
    tvYonghuView.setOnClickListener(null);
    tvYonghuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
