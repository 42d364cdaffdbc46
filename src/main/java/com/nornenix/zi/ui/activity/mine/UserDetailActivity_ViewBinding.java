/*
 * Connects UserDetailActivity's layout to its fields and sends back-button taps to onViewClicked
 * through a debouncing listener. The constructor assigns each required view under source. unbind
 * nulls the fields and detaches the listener, and must be called only once.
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
 * Binds the views of UserDetailActivity's layout to its fields and sends their clicks to it.
 */
public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second call is detected and rejected.
   */
  private UserDetailActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's field is cleared.
   */
  private View viewToolBarOnBack;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View once, then reused for the cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    // The debouncing listener ignores rapid repeat taps, so the screen is closed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // Throws on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserSex = null;

    // Detaching the listener releases its reference to the activity.
    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
  }
}
