/*
 * Reuses BoyFragment whole, adds a bound reference to the category entry and returns sex 0.
 */
package com.nornenix.zi.ui.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.nornenix.zi.R;

/**
 * The 精选 book-store page: the feed of BoyFragment's layout for sex 0, all books.
 */
public class ChoicenessFragment extends BoyFragment {
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;

    @Override
    protected int getSex() {
        return 0;
    }
}
