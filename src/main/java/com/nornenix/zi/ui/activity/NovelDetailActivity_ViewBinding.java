/*
 * Wires NovelDetailActivity's views. Each required view is found by id and stored in its field,
 * and both the back button and the read button send their clicks to the one onViewClicked. The two
 * clickable views are kept so unbind can drop their listeners after nulling the fields; unbind
 * works only once.
 */
package com.nornenix.zi.ui.activity;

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
 * Binds the views of NovelDetailActivity's layout to its fields and sends their clicks to it.
 */
public class NovelDetailActivity_ViewBinding implements Unbinder {
  private NovelDetailActivity target;

  private View viewToolBarOnBack;

  private View viewBtnRead;

  @UiThread
  public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailActivity_ViewBinding(final NovelDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found once, cast for the field, and reused as the click target.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
    // The read button has no field in the activity, so it is only found, not cast, and is held
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'onViewClicked'");
    viewBtnRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on so the switch in onViewClicked can match its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mNovelIcon = null;
    target.mNovelTitle = null;
    target.mNovelAuthor = null;
    target.mNovelStatus = null;
    target.mIntroduction = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners after unbind.
    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
    viewBtnRead.setOnClickListener(null);
    viewBtnRead = null;
  }
}
