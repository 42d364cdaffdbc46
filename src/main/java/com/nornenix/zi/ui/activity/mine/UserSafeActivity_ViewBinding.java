/*
 * Connects UserSafeActivity to its layout. The constructor looks up the back icon, the title and
 * the phone text and stores them in the activity's fields, and it sends clicks on the back icon
 * and the bind-phone row to onViewClicked. unbind undoes both and may run only once.
 */
package com.nornenix.zi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

/**
 * Binds the views of UserSafeActivity's layout to its fields and sends their clicks to it.
 */
public class UserSafeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats the null as its already-unbound marker.
   */
  private UserSafeActivity target;

  private View viewToolBarOnBack;

  /**
   * The bind-phone row has no field on the activity, so this reference is the only way unbind can
   * reach it to drop its listener.
   */
  private View viewRlBindPhone;

  @UiThread
  public UserSafeActivity_ViewBinding(UserSafeActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id, findRequiredView throws an IllegalStateException that names this
    // description.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onViewClicked'");
    viewRlBindPhone = view;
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
    UserSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mUserPhone = null;

    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
    viewRlBindPhone.setOnClickListener(null);
    viewRlBindPhone = null;
  }
}
