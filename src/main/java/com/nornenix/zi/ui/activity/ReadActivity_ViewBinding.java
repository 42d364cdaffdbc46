/*
 * Connects ReadActivity to its reading screen: menus, page view, chapter seek bar, drawer with
 * chapter list, novel info texts and banner container. These views are found under a root view and
 * stored in the activity's fields. Eight views send their clicks to the activity's single
 * onViewClicked, and seven of those are bound only for clicks, with no field in the activity.
 * unbind clears the fields, then detaches each listener and forgets its view. It may run only once
 * per binding.
 */
package com.nornenix.zi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;
import com.nornenix.zi.widget.view.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ReadActivity target;

  /**
   * Each stored view exists only so unbind can remove the listener placed on it; for all but the
   * night-mode view, the activity holds no reference of its own.
   */
  private View nightModeView;

  private View ivOnBackView;

  private View tvVipView;

  private View preChapterView;

  private View nextChapterView;

  private View tvCategoryView;

  private View tvLightView;

  private View tvSettingView;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // The one-argument form searches the whole window content, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // Views without listeners come first; a missing id or a view of another type stops binding
    // with an error naming the field.
    target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenu'", AppBarLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mChapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'mChapterProgress'", SeekBar.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", LinearLayout.class);
    target.mNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mNovelName'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    target.mNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'mNovelChapterTotal'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The night-mode view is both stored in a field and made clickable, so it is looked up once,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_night_mode, "field 'mNightMode' and method 'onViewClicked'");
    target.mNightMode = Utils.castView(view, R.id.tv_night_mode, "field 'mNightMode'", TextView.class);
    nightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    target.llNovelOrder = Utils.findRequiredViewAsType(source, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    target.llDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // From here on, views are looked up only for their clicks, so the description names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.iv_on_back, "method 'onViewClicked'");
    ivOnBackView = view;
    // Every listener passes the clicked view through, so onViewClicked must branch on the view's
    // id to know which of the eight was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_chapter, "method 'onViewClicked'");
    preChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_chapter, "method 'onViewClicked'");
    nextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "method 'onViewClicked'");
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light, "method 'onViewClicked'");
    tvLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned; a new binding needs its clearing line
    // added here too.
    target.mTopMenu = null;
    target.mPageView = null;
    target.mChapterProgress = null;
    target.mBottomMenu = null;
    target.mNovelName = null;
    target.mNovelStatus = null;
    target.mNovelChapterTotal = null;
    target.mListView = null;
    target.mDrawerLayout = null;
    target.mNightMode = null;
    target.bannerContainer = null;
    target.llNovelOrder = null;
    target.llDrawerLayout = null;
    target.rlLayout = null;

    // Listeners are removed through the saved view references, not the activity's fields, because
    // seven of these views have no field and the night-mode field was just nulled.
    nightModeView.setOnClickListener(null);
    nightModeView = null;
    ivOnBackView.setOnClickListener(null);
    ivOnBackView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    preChapterView.setOnClickListener(null);
    preChapterView = null;
    nextChapterView.setOnClickListener(null);
    nextChapterView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvLightView.setOnClickListener(null);
    tvLightView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
