/*
 * Builds the four tab pages once in initWidget and serves them to a ViewPager from a fixed array
 * through a FragmentPagerAdapter. The TabLayout is linked to the pager so its tabs take their
 * labels from getPageTitle.
 */
package com.nornenix.zi.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.fragment.BoyFragment;
import com.nornenix.zi.ui.fragment.ChoicenessFragment;
import com.nornenix.zi.ui.fragment.GirlFragment;
import com.nornenix.zi.ui.fragment.MineFragment;

/**
 * The launcher: the book-store pages 精选, 男生 and 女生, and the 我的 page, as tabs.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private final String[] mTitles = {"精选", "男生", "女生", "我的"};

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The fragment array and mTitles must keep the same length and order, since getItem and
        // getPageTitle index both by the same position.
        final Fragment[] fragments = {new ChoicenessFragment(), new BoyFragment(), new GirlFragment(), new MineFragment()};
        // A limit of length - 1, here 3, keeps all four pages alive while the user moves between
        // tabs, so none of them is rebuilt.
        mViewPager.setOffscreenPageLimit(fragments.length - 1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
