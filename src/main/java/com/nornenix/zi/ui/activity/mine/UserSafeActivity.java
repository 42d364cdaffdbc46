/*
 * Shows the bound phone number and opens BindPhoneActivity to bind one. The user is requested
 * again in every onResume, so coming back from binding shows the new number. Results arrive in
 * onUserSuccess or onUserFail.
 */
package com.nornenix.zi.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.login.BindPhoneActivity;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.User;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnUserListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;

/**
 * Account safety: the bound phone, reloaded whenever the screen shows, and the way to bind one.
 */
public class UserSafeActivity extends BaseActivity implements OnUserListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserSafeActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read fresh from SharedPreUtils on every resume rather than cached, so it
        // follows any login made meanwhile.
        RequestManager.getInstance().userInfo(SharedPreUtils.getInstance().getString(Constant.USER_ID), this);
    }

    @Override
    public void onUserSuccess(User.MsgBean user) {
        // An empty phone is shown as unbound.
        mUserPhone.setText(TextUtils.isEmpty(user.getUser_phone()) ? "手机号：未绑定" : "手机号：" + user.getUser_phone());
    }

    @Override
    public void onUserFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.toolBar_onBack, R.id.rl_bind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_bind_phone:
                // Opened with no extras, unlike the login screen, which passes flg 1.
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
        }
    }
}
