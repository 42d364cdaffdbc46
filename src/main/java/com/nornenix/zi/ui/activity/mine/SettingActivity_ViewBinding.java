/*
 * Binds SettingActivity's toolbar back button, title and ad container to its fields, and sends
 * clicks on the back button and the two settings rows to onViewClicked. The two rows have no
 * activity field, and only this class holds them, so unbind can remove their listeners. As with
 * other ButterKnife Unbinder objects, unbind may run only once and throws on a second call.
 */
package com.nornenix.zi.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View toolBarOnBackView;

  private View rlUserDetailView;

  private View rlUserSafeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The search root is the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    // The description names only the method because rl_user_detail has no field in the activity;
    // the view is still required, and the lookup throws if it is absent.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    rlUserDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    rlUserSafeView = view;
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
    SettingActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.adLayout = null;

    // Detaches the listeners, whose captured target would otherwise keep the activity reachable
    // from the views.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    rlUserDetailView.setOnClickListener(null);
    rlUserDetailView = null;
    rlUserSafeView.setOnClickListener(null);
    rlUserSafeView = null;
  }
}
