/*
 * Logs the user in by password, by SMS code, or by WeChat, all through one click handler and one
 * set of login callbacks. selectTab sets mCodeLogin, which decides which request the login button
 * sends. Sending a code disables the button until onCodeFail re-enables it or a countdown
 * finishes. On success, a Timer thread decrements nums each second and posts it to mHandler, which
 * updates the button on the main thread and resets everything at zero. mWxLogin tells
 * onLoginSuccess that the login came from WeChat. onDestroy stops the timer and drops pending
 * ticks.
 */
package com.nornenix.zi.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.activity.WebActivity;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Register;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnCodeListener;
import com.nornenix.zi.ui.listener.OnLoginListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;
import com.nornenix.zi.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import standin.WeChatSignIn;

/**
 * Password or SMS-code login, or WeChat login followed by binding a phone. Every login needs the
 * agreement checked. A login stores the user id, posts MessageEvent and closes the screen.
 */
public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;

    /**
     * Default false means a login before any tab tap sends the password request; only selectTab
     * changes it.
     */
    private boolean mCodeLogin;
    /** Set for a WeChat login, which goes on to BindPhoneActivity. */
    private boolean mWxLogin;
    /**
     * Non-null only while a countdown runs; onCodeSuccess checks it so a repeated success cannot
     * start a second timer.
     */
    private Timer mTimer;
    /**
     * Seconds left, decremented on the timer thread. The first tick after one second posts 119,
     * and the 120th tick posts 0, which makes the handler cancel the timer and set this back to
     * 120.
     */
    private int nums = 120;
    /** Shows the seconds left from the timer thread; at 0 the code can be sent again. */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj is the Integer boxed by obtainMessage in the timer task, so this cast unboxes
            // it.
            int left = (int) msg.obj;
            mSendCode.setText(left > 0 ? "剩余 " + left + " 秒" : "获取验证码");
            // Only a message reaching zero while the timer is still set resets the state, so a
            // stray later message cannot re-enable the button twice.
            if (left <= 0 && mTimer != null) {
                mTimer.cancel();
                mTimer = null;
                mSendCode.setEnabled(true);
                nums = 120;
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");
    }

    /** The password tab (false) or the code tab (true). */
    private void selectTab(boolean codeLogin) {
        // Besides the visibility, this flag is what the login button reads to pick code or
        // password login.
        mCodeLogin = codeLogin;
        mIndicatorPsw.setVisibility(codeLogin ? View.INVISIBLE : View.VISIBLE);
        mIndicatorCode.setVisibility(codeLogin ? View.VISIBLE : View.INVISIBLE);
        llInputPsw.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        llInputCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_login_psw, R.id.ll_login_code, R.id.tv_send_code, R.id.btn_user_login,
            R.id.ll_wx_login, R.id.tv_user_register, R.id.tv_user_forget, R.id.tv_yonghu, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        // Read once for every case, though only sending a code and logging in use it.
        String phone = mInputPhone.getText().toString();
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_login_psw:
                selectTab(false);
                break;
            case R.id.ll_login_code:
            // Forgotten password leads to the code tab, where a login needs no password.
            case R.id.tv_user_forget:
                selectTab(true);
                break;
            case R.id.tv_send_code:
                if (Tool.isPhoneNumber(phone)) {
                    // Stays disabled until onCodeFail re-enables it or the countdown reaches zero,
                    // so duplicate code requests cannot be sent.
                    mSendCode.setEnabled(false);
                    RequestManager.getInstance().logincode(phone, this);
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_user_login:
                // Checks run in order: agreement, then phone, then code or password. The first one
                // that fails shows a toast and nothing is sent.
                if (!mRbCheck.isChecked()) {
                    Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                } else if (!Tool.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (mCodeLogin) {
                    String code = mInputCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, Tool.getResString(this, R.string.input_code), Toast.LENGTH_SHORT).show();
                    } else {
                        RequestManager.getInstance().codeLogin(phone, code, this);
                    }
                } else {
                    String password = mInputPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else {
                        RequestManager.getInstance().login(phone, password, this);
                    }
                }
                break;
            case R.id.ll_wx_login:
                if (!mRbCheck.isChecked()) {
                    Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                } else {
                    // The flag is set before the request so that onLoginSuccess, shared with the
                    // other login kinds, knows to continue to phone binding.
                    WeChatSignIn.authorize(new WeChatSignIn.Callback() {
                        @Override
                        public void onAuthCode(String authCode) {
                            mWxLogin = true;
                            RequestManager.getInstance().wxLogin(authCode, LoginActivity.this);
                        }
                    });
                }
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.tv_yonghu:
                startWeb("用户协议", 0);
                break;
            case R.id.tv_yinsi:
                startWeb("隐私政策", 1);
                break;
        }
    }

    /**
     * Titles and flg values come from the two callers, 0 for the user agreement and 1 for the
     * privacy policy.
     */
    private void startWeb(String title, int flg) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("flg", flg);
        startActivity(intent);
    }

    @Override
    public void onCodeSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // A success while a countdown is already running only shows the message.
        if (mTimer == null) {
            mTimer = new Timer();
            // The task runs on the Timer's own thread, so it never touches views and only posts to
            // mHandler. The first run comes after 1000 ms, then every 1000 ms.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    mHandler.obtainMessage(0, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    @Override
    public void onLoginSuccess(Register.MsgBean user) {
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // The user id is stored before the event is posted, so subscribers such as
        // MemberCenterActivity's loadUser read the new id.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user.getUser_id());
        EventBus.getDefault().post(new MessageEvent(""));
        // A WeChat login goes on to BindPhoneActivity with flg 1; this screen closes either way.
        if (mWxLogin) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("flg", 1);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onLoginFail(String message) {
        // Clearing the flag keeps a later password or code login from being sent on to phone
        // binding.
        mWxLogin = false;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and removing queued messages keeps late ticks from updating views of
        // a destroyed screen.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
