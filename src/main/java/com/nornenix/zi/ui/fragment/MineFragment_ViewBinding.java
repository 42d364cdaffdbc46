/*
 * Connects MineFragment to fragment_mine's views. It fills the icon, name and expiry fields and
 * routes clicks on the user, member and setting rows to onViewClicked, which tells them apart by
 * id. BaseFragment keeps this as its Unbinder and calls unbind from onDestroyView.
 */
package com.nornenix.zi.ui.fragment;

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
 * Binds the views of MineFragment's layout to its fields and sends their clicks to it.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The three clickable rows are not fields of the fragment, so these references let unbind remove
   * their listeners.
   */
  private View viewLlUser;

  private View viewRlMember;

  private View viewRlSetting;

  /**
   * Every id must be in the view passed as source; a missing one makes findRequiredView throw with
   * the description string in its message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mExpirationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    viewLlUser = view;
    // The debouncing listener drops a second click that follows too quickly, so a double tap opens
    // one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member, "method 'onViewClicked'");
    viewRlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    viewRlSetting = view;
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
    MineFragment target = this.target;
    // A second unbind throws, because the target reference is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mExpirationDate = null;

    viewLlUser.setOnClickListener(null);
    viewLlUser = null;
    viewRlMember.setOnClickListener(null);
    viewRlMember = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
  }
}
