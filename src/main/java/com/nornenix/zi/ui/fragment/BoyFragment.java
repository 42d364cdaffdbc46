/*
 * Adds bound references to the recommend rows and the more links of the shared book-store layout,
 * and changes only the sex value that GirlFragment uses.
 */
package com.nornenix.zi.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nornenix.zi.R;

/**
 * The 男生 book-store page: GirlFragment's feed for sex 2.
 */
public class BoyFragment extends GirlFragment {
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;

    /**
     * Overrides GirlFragment's sex, so every request the inherited feed makes carries 2 instead.
     */
    @Override
    protected int getSex() {
        return 2;
    }
}
