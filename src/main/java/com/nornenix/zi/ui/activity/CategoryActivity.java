/*
 * Reuses LookMoreActivity's list screen but brings its own layout, title and first request.
 * request fetches the categories for mSex, and onCategorySuccess builds a clickable tab for each
 * one. select colours the chosen tab and asks for that category's books, with this activity as the
 * listener.
 */
package com.nornenix.zi.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.entity.Category;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnCategoryListener;

import java.util.List;

/**
 * The categories of the "sex_category" extra in a row; the chosen one (the first at the start)
 * lists its books.
 */
public class CategoryActivity extends LookMoreActivity implements OnCategoryListener {
    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void request() {
        RequestManager.getInstance().category(mSex, this);
    }

    @Override
    protected String getBarTitle() {
        return "分类";
    }

    @Override
    public void onCategorySuccess(List<Category.MsgBean> list) {
        // Old tabs are dropped so a repeated answer does not duplicate the row.
        llCategory.removeAllViews();
        for (final Category.MsgBean bean : list) {
            TextView tab = new TextView(this);
            tab.setText(bean.getCategory_name());
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v, bean);
                }
            });
            llCategory.addView(tab);
        }
        // With no categories nothing is selected and no book request is sent.
        if (!list.isEmpty()) {
            select(llCategory.getChildAt(0), list.get(0));
        }
    }

    private void select(View tab, Category.MsgBean bean) {
        // Each child is compared by identity with the clicked tab: that one turns blue and all the
        // others dark gray.
        for (int i = 0; i < llCategory.getChildCount(); i++) {
            ((TextView) llCategory.getChildAt(i)).setTextColor(llCategory.getChildAt(i) == tab ? Color.rgb(30, 111, 217) : Color.DKGRAY);
        }
        // Every selection, including the automatic first one, sends a new request.
        RequestManager.getInstance().categoryBooks(mSex, bean.getCategory_id(), this);
    }

    @Override
    public void onCategoryFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
