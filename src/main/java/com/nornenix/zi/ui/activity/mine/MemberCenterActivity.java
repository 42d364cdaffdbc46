/*
 * Shows the logged-in user's membership and sells one of three plans. initData registers for
 * MessageEvent and requests the user and the plan list, whose results fill the views. Taps set
 * mPlan, an index into mPlans, and mPayType, each shown by a highlight colour. Paying sends a user
 * without an id to login; otherwise it orders the chosen plan. The order id goes to PayClient, and
 * a successful payment posts MessageEvent, which returns to onMessageEvent here and reloads the
 * user to show the new expiry.
 */
package com.nornenix.zi.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.login.LoginActivity;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Member;
import com.nornenix.zi.ui.entity.User;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnMemberListener;
import com.nornenix.zi.ui.listener.OnOrderListener;
import com.nornenix.zi.ui.listener.OnUserListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import standin.PayClient;

/**
 * The user's membership and the three plans (7 days, month, year). Paying creates an order on the
 * server, then pays it by WeChat (1) or Alipay (2).
 */
public class MemberCenterActivity extends BaseActivity implements OnUserListener, OnMemberListener, OnOrderListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;

    /**
     * Background for the selected plan row and the selected pay row; the other rows are
     * transparent.
     */
    private static final int CHOSEN = Color.rgb(207, 226, 250);
    /**
     * Empty until onMemberSuccess; element i belongs to row i (day, month, year).
     */
    private final List<Member.MsgBean> mPlans = new ArrayList<>();
    /**
     * Index 0–2 into mPlans, set only by selectPlan.
     */
    private int mPlan;
    /** 1 WeChat, 2 Alipay. */
    private int mPayType = 1;
    /**
     * Empty or null means no login; it is re-read on every MessageEvent.
     */
    private String mUserId;

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Paired with unregister in onDestroy; without it, logins and payments would not refresh
        // this screen.
        EventBus.getDefault().register(this);
        loadUser();
        RequestManager.getInstance().member(this);
    }

    private void loadUser() {
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // Without a stored id, no request is sent and the user views keep their layout values.
        if (!TextUtils.isEmpty(mUserId)) {
            RequestManager.getInstance().userInfo(mUserId, this);
        }
    }

    /** A login or a payment: the user and the expiry are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // This also fires for this screen's own payment post, since it is a registered subscriber.
        loadUser();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员中心");
        // Starts on the first plan and WeChat, so a tap on pay always has a selection.
        selectPlan(0);
        selectPay(1);
    }

    private void selectPlan(int plan) {
        mPlan = plan;
        llPayDay.setBackgroundColor(plan == 0 ? CHOSEN : Color.TRANSPARENT);
        llPayMonth.setBackgroundColor(plan == 1 ? CHOSEN : Color.TRANSPARENT);
        llPayYear.setBackgroundColor(plan == 2 ? CHOSEN : Color.TRANSPARENT);
    }

    private void selectPay(int payType) {
        mPayType = payType;
        llPayWx.setBackgroundColor(payType == 1 ? CHOSEN : Color.TRANSPARENT);
        llPayZhifubao.setBackgroundColor(payType == 2 ? CHOSEN : Color.TRANSPARENT);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_pay_day, R.id.ll_pay_month, R.id.ll_pay_year, R.id.btn_pay,
            R.id.ll_pay_wx, R.id.ll_pay_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_pay_day:
                selectPlan(0);
                break;
            case R.id.ll_pay_month:
                selectPlan(1);
                break;
            case R.id.ll_pay_year:
                selectPlan(2);
                break;
            case R.id.ll_pay_wx:
                selectPay(1);
                break;
            case R.id.ll_pay_zhifubao:
                selectPay(2);
                break;
            case R.id.btn_pay:
                if (TextUtils.isEmpty(mUserId)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (mPlan < mPlans.size()) {
                    RequestManager.getInstance().order(mUserId, mPlans.get(mPlan).getPlan_id(), mPayType, this);
                }
                break;
        }
    }

    @Override
    public void onUserSuccess(User.MsgBean user) {
        Glide.with(this).load(user.getUser_icon()).into(mUserIcon);
        mUserName.setText(user.getUser_name());
        // An empty vip_time is treated as no membership.
        boolean vip = !TextUtils.isEmpty(user.getVip_time());
        mExpirationDate.setText(vip ? "会员到期：" + user.getVip_time() : "未开通会员");
        ivMember.setBackgroundColor(vip ? Color.rgb(232, 175, 40) : Color.LTGRAY);
    }

    @Override
    public void onUserFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMemberSuccess(List<Member.MsgBean> plans) {
        mPlans.clear();
        mPlans.addAll(plans);
        TextView[][] views = {{tvPayTitleDay, mSevenPay, mSevenPayLine}, {tvPayTitleMonth, mMonthPay, mMonthPayLine},
                {tvPayTitleYear, mYearPay, mYearPayLine}};
        // At most three rows are filled. Extra plans stay in mPlans but cannot be selected, and
        // with fewer plans the remaining rows keep their layout text.
        for (int i = 0; i < views.length && i < plans.size(); i++) {
            views[i][0].setText(plans.get(i).getPlan_name());
            views[i][1].setText("¥" + plans.get(i).getPrice());
            views[i][2].setText("¥" + plans.get(i).getOriginal_price());
            // setFlags replaces all paint flags, so anti-aliasing is passed together with the
            // strike-through.
            views[i][2].getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    public void onMemberFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderSuccess(String orderId) {
        // Uses whatever pay type is selected when the order id arrives, and passes both to
        // PayClient.
        PayClient.pay(mPayType, orderId, new PayClient.Callback() {
            @Override
            public void onPayResult(boolean paid) {
                if (paid) {
                    Toast.makeText(MemberCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Reloads the user here and in any other subscribed screen.
                    EventBus.getDefault().post(new MessageEvent(""));
                } else {
                    Toast.makeText(MemberCenterActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onOrderFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
