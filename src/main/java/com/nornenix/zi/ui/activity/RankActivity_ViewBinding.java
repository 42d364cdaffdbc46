/*
 * Binds RankActivity's view fields to views found under a root view, and sends clicks on the back
 * icon and the two reader tabs to the activity's onViewClicked. The constructor fills the fields
 * and installs the listeners. unbind later clears those same fields and listeners, so the two
 * lists must stay in step. Each binding object serves one activity and can be unbound only once.
 */
package com.nornenix.zi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private RankActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View barOnBackView;

  private View llHotReaderView;

  private View llPopularityReaderView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description when the id is absent from the layout, so a renamed
    // or removed view is reported as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    barOnBackView = view;
    // All three clickable views share the activity's one handler, which must tell them apart by
    // the clicked view; the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mTvHotReader = Utils.findRequiredViewAsType(source, R.id.tv_hot_reader, "field 'mTvHotReader'", TextView.class);
    target.mTvIndicatorOne = Utils.findRequiredViewAsType(source, R.id.tv_indicator_one, "field 'mTvIndicatorOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_reader, "field 'llHotReader' and method 'onViewClicked'");
    target.llHotReader = Utils.castView(view, R.id.ll_hot_reader, "field 'llHotReader'", LinearLayout.class);
    llHotReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPopularityReader = Utils.findRequiredViewAsType(source, R.id.tv_popularity_reader, "field 'mTvPopularityReader'", TextView.class);
    target.mTvIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.tv_indicator_two, "field 'mTvIndicatorTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_popularity_reader, "field 'llPopularityReader' and method 'onViewClicked'");
    target.llPopularityReader = Utils.castView(view, R.id.ll_popularity_reader, "field 'llPopularityReader'", LinearLayout.class);
    llPopularityReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second call throws instead of passing silently, which exposes a double release in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the other steps, so the object already counts as unbound even if a
    // later step fails.
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mTvHotReader = null;
    target.mTvIndicatorOne = null;
    target.llHotReader = null;
    target.mTvPopularityReader = null;
    target.mTvIndicatorTwo = null;
    target.llPopularityReader = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable.
    barOnBackView.setOnClickListener(null);
    barOnBackView = null;
    llHotReaderView.setOnClickListener(null);
    llHotReaderView = null;
    llPopularityReaderView.setOnClickListener(null);
    llPopularityReaderView = null;
  }
}
