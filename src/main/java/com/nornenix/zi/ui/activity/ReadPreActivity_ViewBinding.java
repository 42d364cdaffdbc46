/*
 * Connects ReadPreActivity's layout to its fields and routes taps on the load button to it. The
 * constructor looks up each required view under source, casts it and assigns it to the activity's
 * field. It also gives tv_load a debouncing click listener that calls onViewClicked. unbind
 * reverses this: it clears every field and detaches the listener. It must be called exactly once
 * after construction, and a second call throws.
 */
package com.nornenix.zi.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornenix.zi.R;

/**
 * Binds the views of ReadPreActivity's layout to its fields and sends their clicks to it.
 */
public class ReadPreActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private ReadPreActivity target;

  /**
   * Kept separately from target.mLoad so unbind can still detach the listener after clearing the
   * activity's fields.
   */
  private View viewTvLoad;

  @UiThread
  public ReadPreActivity_ViewBinding(ReadPreActivity target) {
    // Defaults the search root to the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
    this.target = target;

    View view;
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'mBanquan'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast for the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'mLoad' and method 'onViewClicked'");
    target.mLoad = Utils.castView(view, R.id.tv_load, "field 'mLoad'", TextView.class);
    viewTvLoad = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPreActivity target = this.target;
    // Clears the target before touching fields, so an exception partway cannot leave a half-bound
    // state that unbind would accept again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNovelIcon = null;
    target.mNovelTitle = null;
    target.mIntroduction = null;
    target.mNovelAuthor = null;
    target.mBanquan = null;
    target.mLoad = null;
    target.mLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // view's.
    viewTvLoad.setOnClickListener(null);
    viewTvLoad = null;
  }
}
