/*
 * Runs the phone-number registration screen, where the user enters a phone number, a password and
 * an SMS code, requests the code, then submits registration. Input is checked on tap in
 * onViewClicked, and requests go through RequestManager, which reports back through the
 * OnCodeListener and OnRegisterListener callbacks implemented here. A successful code request
 * starts a 120-second countdown: a Timer thread posts ticks to mHandler, which updates the send
 * button and re-enables it at zero. onDestroy stops the timer and discards the handler, and the
 * other code checks for a null handler before using it.
 */
package com.nornenix.zi.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.base.BaseActivity;
import com.nornenix.zi.ui.entity.Register;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnCodeListener;
import com.nornenix.zi.ui.listener.OnRegisterListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.LogUtils;
import com.nornenix.zi.utils.SharedPreUtils;
import com.nornenix.zi.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements OnCodeListener, OnRegisterListener {

    /**
     * Holds the login screen passed to startActivity. onRegisterSuccess calls finish on it, so
     * this screen is expected to be opened through that method.
     */
    private static Activity mLoginActivity;
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.et_input_password)
    EditText mEtInputPassword;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_user_register)
    Button mUserRegister;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * Non-null only while the phone field holds an 11-character number that passed
     * Tool.isPhoneNumber. Both send-code and register rely on it instead of rereading the field.
     */
    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Seconds left in the countdown. The timer thread decrements it before each tick, and the
     * handler sets it back to 120 when a tick reaches 0.
     */
    private int nums = 120;
    /**
     * Message 0 is a countdown tick with the remaining seconds boxed in obj, and message 1 closes
     * the screen. The local nums in case 0 shadows the field, so the reset has to name
     * RegisterActivity.this.nums.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // For example, the first tick arrives after 1000 ms carrying 119, so the
                    // button text shows 119. The 120th tick carries 0, which cancels the timer,
                    // restores the label and enables the button.
                    int nums = (int) (msg.obj);
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + nums + " 秒");
                    }
                    if (nums <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        RegisterActivity.this.nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };
    /**
     * Read once in initData from the "sex_category" preference, defaulting to 0, and sent
     * unchanged with the register request.
     */
    private int mSexCategory;

    @Override
    protected int getContentId() {
        return R.layout.activity_reigister;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("立即注册");
    }

    @Override
    protected void initClick() {
        super.initClick();
        // The watcher only keeps mPhoneNumber up to date; it enables or disables no button.
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only an input of exactly 11 characters is checked. Any edit clears mPhoneNumber
                // until the field holds a valid number, and an invalid 11-character number also
                // shows a toast.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(RegisterActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_user_register, R.id.tv_send_code, R.id.toolBar_onBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            // The password is checked before a code is requested, although only the phone number
            // is sent. The button is disabled before the request so repeated taps send nothing
            // more; onCodeFail re-enables it, and on success the countdown does so when it reaches
            // zero.
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    String password = mEtInputPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else if (password != null && password.length() < 6) {
                        Toast.makeText(RegisterActivity.this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    } else {
                        mSendCode.setEnabled(false);
                        RequestManager.getInstance().registercode(mPhoneNumber, this);
                    }
                }
                break;
            // Checks run in a fixed order and stop at the first failure: phone, empty password,
            // password shorter than 6 characters, then empty code. For example, a 5-character
            // password shows the length toast and sends no request.
            case R.id.btn_user_register:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    String password = mEtInputPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else if (password.length() < 6) {
                        Toast.makeText(RegisterActivity.this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    } else {
                        String code = mEtInputCode.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            Toast.makeText(RegisterActivity.this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            RequestManager.getInstance().register(mPhoneNumber, password, mSexCategory, code, this);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    /**
     * The null check keeps a second success from starting a second timer, and a success after
     * onDestroy nulled mHandler from starting one. The TimerTask runs on the Timer's own thread,
     * so UI updates go through mHandler, read once in case onDestroy nulls it meanwhile.
     */
    private void startTimerTask() {
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onRegisterSuccess(String info, Register.MsgBean msg, String cp, String token) {
        Toast.makeText(RegisterActivity.this, info, Toast.LENGTH_SHORT).show();
        // On success, this stores the user id and posts an empty MessageEvent. It then closes the
        // login screen, and closes this one 1000 ms later through message 1 unless it is already
        // destroyed.
        LogUtils.e("msg = " + msg.toString());
        String user_id = msg.getUser_id();
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        EventBus.getDefault().post(new MessageEvent(""));
        mLoginActivity.finish();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onRegisterFail(String msg) {
        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the caller before launching so that a later successful registration can finish it.
     * The field is static, so it holds the most recent caller.
     */
    public static void startActivity(LoginActivity loginActivity) {
        mLoginActivity = loginActivity;
        Intent intent = new Intent(loginActivity, RegisterActivity.class);
        loginActivity.startActivity(intent);
    }

}
