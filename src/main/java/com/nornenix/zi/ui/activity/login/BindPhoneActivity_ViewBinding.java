/*
 * Binds BindPhoneActivity's views by id into its fields. Clicks on the back icon, send-code text,
 * hint text and bind button all go to its one onViewClicked method. Those four views are kept here
 * so that unbind can clear their listeners after nulling the activity's fields. unbind works once
 * only and throws when called again.
 */
package com.nornenix.zi.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View toolBarOnBackView;
  private View sendCodeView;
  private View toolbarHintView;
  private View btnBindView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate so the same View can be both stored in the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title, both input fields and the setting icon are bound as fields only; clicks on them
    // are not routed.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // mSendCode is both a click target and a field, because the activity changes its text and
    // enabled state during the countdown.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The hint text is clickable even though it is a TextView; for this id, onViewClicked closes
    // the screen.
    view = Utils.findRequiredView(source, R.id.toolbar_hint, "field 'toolbarHint' and method 'onViewClicked'");
    target.toolbarHint = Utils.castView(view, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    toolbarHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields are null, which is why its handler checks mSendCode before
    // updating it.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.btnBind = null;

    // Removing the listeners breaks each view's reference to the activity captured in its click
    // listener.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    toolbarHintView.setOnClickListener(null);
    toolbarHintView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
