/*
 * Settings screen that shows a toolbar titled 设置, an information-flow ad and two rows that open
 * the user-detail and account-security screens. initData takes the icon, name and sex from the
 * starting intent, and they are passed on unchanged when the detail row is tapped. The ad is shown
 * in initData, and InformationFlowHelper.create(this) is called again in onDestroy to destroy it.
 */
package com.nornenix.zi.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ad.helper.InformationFlowHelper;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.utils.Tool;

/**
 * 作用：设置Activity
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;

    private String icon, name;
    private int sex;

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // sex falls back to 15 when the intent has no such extra; icon and name stay null in that
        // case.
        sex = intent.getIntExtra("sex", 15);
        // The ad width is the screen width converted by Tool.px2dip, less 10; a screen that
        // converts to 360 gives 350.
        int dpWidth = Tool.px2dip(this, Tool.getScreenWidth(this)) - 10;
        InformationFlowHelper.create(this)
                .showInfoAd(adLayout, dpWidth, 0, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }

    @OnClick({R.id.toolBar_onBack, R.id.rl_user_detail, R.id.rl_user_safe})
    public void onViewClicked(View view) {
        // Ids not handled here do nothing, so this switch must match the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail://资料
                UserDetailActivity.startActivity(this, icon, name, sex);
                break;
            case R.id.rl_user_safe://账号与安全
                UserSafeActivity.startActivity(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
    }
}
