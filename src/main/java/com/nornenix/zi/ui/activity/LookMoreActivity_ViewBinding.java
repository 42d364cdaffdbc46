/*
 * The one-argument constructor looks views up in the activity's window. The other finds each
 * required view by id, stores it in the activity's field and hooks the back button's click to
 * onViewClicked. unbind undoes this once by nulling the fields and the click listener; a second
 * call throws.
 */
package com.nornenix.zi.ui.activity;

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

/**
 * Binds the views of LookMoreActivity's layout to its fields and sends their clicks to it.
 */
public class LookMoreActivity_ViewBinding implements Unbinder {
  private LookMoreActivity target;

  private View viewToolBarOnBack;

  @UiThread
  public LookMoreActivity_ViewBinding(LookMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookMoreActivity_ViewBinding(final LookMoreActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, then cast, and kept
    // in viewToolBarOnBack for unbind.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    viewToolBarOnBack = view;
    // DebouncingOnClickListener passes the click on through doClick; it is ButterKnife's guard
    // against rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mRecycler = null;

    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
  }
}
