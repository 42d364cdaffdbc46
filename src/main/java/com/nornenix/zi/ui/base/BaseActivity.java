/*
 * Base for screens: each subclass supplies a layout id and overrides only the hooks it needs, all
 * of which are empty here.
 */
package com.nornenix.zi.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getContentId, binds the views, then runs initData, initWidget and
 * initClick in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding has to follow setContentView, because the views exist only once the layout is
        // set. It also has to come before the hooks, which use the bound fields.
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
