/*
 * Base for fragments: each subclass supplies a layout id and the hooks, and the Unbinder from the
 * bind is kept until the view is destroyed.
 */
package com.nornenix.zi.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentId, binds the views, then runs initData, initWidget and initClick.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        // Runs on every onCreateView, so mUnbinder always belongs to the current view, and
        // initData receives the saved state, which is null on a first creation.
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget();
        initClick();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so nothing may use them after this; the next
        // onCreateView binds again and replaces mUnbinder.
        mUnbinder.unbind();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
