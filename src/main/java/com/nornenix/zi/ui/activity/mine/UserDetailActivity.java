/*
 * Shows the user's icon, name and sex from the launching intent's extras, sent with no request of
 * its own.
 */
package com.nornenix.zi.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.base.BaseActivity;

/**
 * The user's icon, name and sex (1 女, 2 男, anything else 未知), as SettingActivity passes them.
 */
public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;

    /**
     * The extra keys set here must match the ones initWidget reads.
     */
    public static void startActivity(Activity activity, String icon, String name, int sex) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("个人资料");
        Glide.with(this).load(getIntent().getStringExtra("icon")).into(mUserIcon);
        mUserName.setText(getIntent().getStringExtra("name"));
        // A missing extra gives 0, which shows 未知; for example, 2 shows 男.
        int sex = getIntent().getIntExtra("sex", 0);
        mUserSex.setText(sex == 1 ? "女" : sex == 2 ? "男" : "未知");
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }
}
