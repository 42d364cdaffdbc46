/*
 * Connects a YourLikeActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It routes clicks on the back icon, the setting icon and the
 * three ll_your_like rows to the activity's single onViewClicked. Those five clickable views are
 * also kept here so that unbind can detach their listeners. unbind nulls every field the
 * constructor set, and it works only once: a second call throws.
 */
package com.nornenix.zi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YourLikeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and its null value is how unbind detects a
   * repeated call.
   */
  private YourLikeActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners it attached; the
   * activity never reads them.
   */
  private View barOnBackView;
  private View barSettingView;
  private View llYourLikeOneView;
  private View llYourLikeTwoView;
  private View llYourLikeThreeView;

  @UiThread
  public YourLikeActivity_ViewBinding(YourLikeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Otherwise the required-view lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YourLikeActivity_ViewBinding(final YourLikeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result that is cast, stored and
    // given a listener.
    View view;
    // The lookup and the cast are split for clickable views because the same View is also kept and
    // given a listener. castView fails if the id resolves to something other than an ImageView.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    barOnBackView = view;
    // The debouncing listener drops a click that follows immediately after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share this one method, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_setting, "field 'mBarSetting' and method 'onViewClicked'");
    target.mBarSetting = Utils.castView(view, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    barSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar and the row icons and labels below are bound to fields only and get no listener.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.mIvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.iv_your_like_one, "field 'mIvYourLikeOne'", ImageView.class);
    target.mTvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.tv_your_like_one, "field 'mTvYourLikeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_one, "field 'llYourLikeOne' and method 'onViewClicked'");
    target.llYourLikeOne = Utils.castView(view, R.id.ll_your_like_one, "field 'llYourLikeOne'", LinearLayout.class);
    llYourLikeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.iv_your_like_two, "field 'mIvYourLikeTwo'", ImageView.class);
    target.mTvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.tv_your_like_two, "field 'mTvYourLikeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_two, "field 'llYourLikeTwo' and method 'onViewClicked'");
    target.llYourLikeTwo = Utils.castView(view, R.id.ll_your_like_two, "field 'llYourLikeTwo'", LinearLayout.class);
    llYourLikeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.iv_your_like_three, "field 'mIvYourLikeThree'", ImageView.class);
    target.mTvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.tv_your_like_three, "field 'mTvYourLikeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_three, "field 'llYourLikeThree' and method 'onViewClicked'");
    target.llYourLikeThree = Utils.castView(view, R.id.ll_your_like_three, "field 'llYourLikeThree'", LinearLayout.class);
    llYourLikeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Everything from here to the end of the constructor is field binding only. These views must
    // still exist in the layout, or construction fails.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.llYourLike = Utils.findRequiredViewAsType(source, R.id.ll_your_like, "field 'llYourLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the work, making any later
    // call hit the already-cleared check.
    YourLikeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the binding ends, so any use
    // of these fields afterwards sees null.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.mIvYourLikeOne = null;
    target.mTvYourLikeOne = null;
    target.llYourLikeOne = null;
    target.mIvYourLikeTwo = null;
    target.mTvYourLikeTwo = null;
    target.llYourLikeTwo = null;
    target.mIvYourLikeThree = null;
    target.mTvYourLikeThree = null;
    target.llYourLikeThree = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llYourLike = null;

    // Each listener captured the activity, so removing it breaks the reference from the view back
    // to the activity.
    barOnBackView.setOnClickListener(null);
    barOnBackView = null;
    barSettingView.setOnClickListener(null);
    barSettingView = null;
    llYourLikeOneView.setOnClickListener(null);
    llYourLikeOneView = null;
    llYourLikeTwoView.setOnClickListener(null);
    llYourLikeTwoView = null;
    llYourLikeThreeView.setOnClickListener(null);
    llYourLikeThreeView = null;
  }
}
