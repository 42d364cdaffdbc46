/*
 * Connects GirlFragment to its book-store layout. The constructor stores the banner, the editor
 * and serialize cover images and titles, the hot list and the refresh layout in the fragment's
 * fields, and attaches twelve debouncing click listeners that all call the single onViewClicked.
 * unbind nulls the fields and detaches the listeners, and it can run only once.
 */
package com.nornenix.zi.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views of GirlFragment's layout to its fields and sends their clicks to it.
 */
public class GirlFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here means the bindings are already
   * cleared.
   */
  private GirlFragment target;

  /**
   * The constructor gives GirlFragment no field for any of these clickable views, so the binding
   * keeps each one here for unbind to reach.
   */
  private View viewLlEditorRecommendOne;

  private View viewLlEditorRecommendTwo;

  private View viewLlEditorRecommendThree;

  private View viewLlSerializeRecommendOne;

  private View viewLlSerializeRecommendTwo;

  private View viewLlSerializeRecommendThree;

  private View viewTvMoreHot;

  private View viewTvMoreSerialize;

  private View viewLlNovelCategory;

  private View viewLlNovelRankList;

  private View viewLlNovelFinish;

  private View viewLlNovelYourLike;

  /**
   * There is no single-argument constructor: source must be the view inflated for the fragment,
   * and every id below must be in it or findRequiredView throws with the given description.
   */
  @UiThread
  public GirlFragment_ViewBinding(final GirlFragment target, View source) {
    this.target = target;

    View view;
    // The cast checks the view's class and throws if the layout holds a different type under this
    // id.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    // The editor and serialize covers are bound in slot order one to three, and their titles
    // follow in the same order.
    target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
    target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
    target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
    target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
    target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
    target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
    target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
    target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
    target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
    target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
    target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
    target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
    // The RecyclerView and the SmartRefreshLayout are stored like the other fields and nulled in
    // unbind.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The editor rows are clickable only. A click reaches onViewClicked with the row itself, so
    // the fragment tells the rows apart by getId.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "method 'onViewClicked'");
    viewLlEditorRecommendOne = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "method 'onViewClicked'");
    viewLlEditorRecommendTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "method 'onViewClicked'");
    viewLlEditorRecommendThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The serialize rows follow the editor rows and are bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "method 'onViewClicked'");
    viewLlSerializeRecommendOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "method 'onViewClicked'");
    viewLlSerializeRecommendTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "method 'onViewClicked'");
    viewLlSerializeRecommendThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two more links, then the four entry rows for category, rank list, finish and your like,
    // all go to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    viewTvMoreHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "method 'onViewClicked'");
    viewTvMoreSerialize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "method 'onViewClicked'");
    viewLlNovelCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    viewLlNovelRankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    viewLlNovelFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
    viewLlNovelYourLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read, checked and nulled before anything else, so a second call throws
   * IllegalStateException instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GirlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds the destroyed views until a new bind
    // fills the fields again.
    target.mYouthBanner = null;
    target.mIvEditorRecommendOne = null;
    target.mIvEditorRecommendTwo = null;
    target.mIvEditorRecommendThree = null;
    target.mIvSerializeRecommendOne = null;
    target.mIvSerializeRecommendTwo = null;
    target.mIvSerializeRecommendThree = null;
    target.mTvEditorRecommendOne = null;
    target.mTvEditorRecommendTwo = null;
    target.mTvEditorRecommendThree = null;
    target.mTvSerializeRecommendOne = null;
    target.mTvSerializeRecommendTwo = null;
    target.mTvSerializeRecommendThree = null;
    target.mHotRecycler = null;
    target.mRefreshLayout = null;

    // Detaching each listener drops the anonymous class that holds the fragment before the view
    // reference itself is released.
    viewLlEditorRecommendOne.setOnClickListener(null);
    viewLlEditorRecommendOne = null;
    viewLlEditorRecommendTwo.setOnClickListener(null);
    viewLlEditorRecommendTwo = null;
    viewLlEditorRecommendThree.setOnClickListener(null);
    viewLlEditorRecommendThree = null;
    viewLlSerializeRecommendOne.setOnClickListener(null);
    viewLlSerializeRecommendOne = null;
    viewLlSerializeRecommendTwo.setOnClickListener(null);
    viewLlSerializeRecommendTwo = null;
    viewLlSerializeRecommendThree.setOnClickListener(null);
    viewLlSerializeRecommendThree = null;
    viewTvMoreHot.setOnClickListener(null);
    viewTvMoreHot = null;
    viewTvMoreSerialize.setOnClickListener(null);
    viewTvMoreSerialize = null;
    viewLlNovelCategory.setOnClickListener(null);
    viewLlNovelCategory = null;
    viewLlNovelRankList.setOnClickListener(null);
    viewLlNovelRankList = null;
    viewLlNovelFinish.setOnClickListener(null);
    viewLlNovelFinish = null;
    viewLlNovelYourLike.setOnClickListener(null);
    viewLlNovelYourLike = null;
  }
}
