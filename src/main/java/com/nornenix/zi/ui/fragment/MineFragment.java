/*
 * Shows the logged-in user or a login prompt. loadUser reads the stored user id and either shows
 * the prompt or asks RequestManager for the profile, whose answer arrives on the main thread in
 * onUserSuccess or onUserFail. EventBus events, registered in initData and dropped in
 * onDestroyView, rerun loadUser, and onViewClicked routes taps by whether mUser is set.
 */
package com.nornenix.zi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.login.LoginActivity;
import com.nornenix.zi.ui.activity.mine.MemberCenterActivity;
import com.nornenix.zi.ui.activity.mine.SettingActivity;
import com.nornenix.zi.ui.base.BaseFragment;
import com.nornenix.zi.ui.entity.User;
import com.nornenix.zi.ui.event.BindPhoneEvent;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnUserListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 我的 page. Logged out, every entry opens LoginActivity; logged in, it shows the user and
 * opens the member centre and the settings. A login, payment or phone binding reloads it.
 */
public class MineFragment extends BaseFragment implements OnUserListener {
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;

    /** Null while logged out or before the user arrives. */
    private User.MsgBean mUser;

    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered once per view, since initData runs on each onCreateView; onDestroyView
        // unregisters, which keeps the two calls paired.
        EventBus.getDefault().register(this);
        loadUser();
    }

    private void loadUser() {
        // Cleared before the request, so until the profile arrives, or if the request fails, taps
        // open LoginActivity rather than using a stale user.
        mUser = null;
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // A null or an empty stored id both count as logged out.
        if (TextUtils.isEmpty(userId)) {
            mUserName.setText("点击登录");
            mExpirationDate.setText("");
        } else {
            RequestManager.getInstance().userInfo(userId, this);
        }
    }

    /**
     * MAIN thread mode is needed because loadUser writes to the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        loadUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(BindPhoneEvent event) {
        loadUser();
    }

    @Override
    public void onUserSuccess(User.MsgBean user) {
        mUser = user;
        Glide.with(this).load(user.getUser_icon()).into(mUserIcon);
        mUserName.setText(user.getUser_name());
        // A null or empty vip_time shows 未开通会员; otherwise the date is shown after 会员到期：.
        mExpirationDate.setText(TextUtils.isEmpty(user.getVip_time()) ? "未开通会员" : "会员到期：" + user.getVip_time());
    }

    @Override
    public void onUserFail(String message) {
        // mUser stays null here, so the entries keep opening LoginActivity.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_user, R.id.rl_member, R.id.rl_setting})
    public void onViewClicked(View view) {
        if (mUser == null) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        // Reached only when a user is loaded. ll_user matches no case, so tapping it while logged
        // in does nothing.
        switch (view.getId()) {
            case R.id.rl_member:
                startActivity(new Intent(getContext(), MemberCenterActivity.class));
                break;
            case R.id.rl_setting:
                // Settings gets the icon, name and sex from the loaded profile, with sex as an int
                // extra.
                Intent intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtra("icon", mUser.getUser_icon());
                intent.putExtra("name", mUser.getUser_name());
                intent.putExtra("sex", mUser.getUser_sex());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView has unbound the views, so later events no longer reach
        // loadUser.
        EventBus.getDefault().unregister(this);
    }
}
