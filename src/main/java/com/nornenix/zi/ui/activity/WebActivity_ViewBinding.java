/*
 * Connects WebActivity's annotated fields to views found under a root view, and sends taps on the
 * toolbar back button to onViewClicked. The constructor does every lookup at once; a missing id or
 * a wrong view type fails with that lookup's description string. unbind reverses this by setting
 * each field to null and removing the click listener. It can only run once, because the second
 * call finds target already cleared and throws.
 */
package com.nornenix.zi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolbarBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both the mToolbarBack field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mToolbarBack'", ImageView.class);
    // Kept so that unbind can remove the click listener after the field itself has been set to
    // null.
    toolbarBackView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so onViewClicked, and with it
    // finish(), runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mToolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mTvYinsiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yinsi_title, "field 'mTvYinsiTitle'", TextView.class);
    target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above instead of
    // clearing fields a second time.
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.webView = null;
    target.toolBar = null;
    target.mTvYinsiTitle = null;
    target.mTvYinsi = null;
    target.mTvYonghu = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
