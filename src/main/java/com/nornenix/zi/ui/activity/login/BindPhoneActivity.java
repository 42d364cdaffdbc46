/*
 * Lets the user bind a phone number to the user id held in SharedPreUtils. The phone field tracks
 * a validated 11-character number, and the send-code text requests a verification code. The bind
 * button submits number, code and user id through RequestManager, whose results return through the
 * OnCodeListener and OnBindPhoneListener callbacks. After a code is sent, a Timer counts down and
 * passes each tick to a Handler, which updates the send-code label and re-enables it at zero.
 * initWidget posts to mHandler, so initHandler in initData must have run first; onDestroy cancels
 * both the timer and the handler.
 */
package com.nornenix.zi.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.nornenix.zi.ui.event.BindPhoneEvent;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.http.RequestManager;
import com.nornenix.zi.ui.listener.OnBindPhoneListener;
import com.nornenix.zi.ui.listener.OnCodeListener;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;
import com.nornenix.zi.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements OnCodeListener,OnBindPhoneListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.btn_bind)
    Button btnBind;


    /**
     * Non-null only while a countdown runs; cleared when it reaches zero or in onDestroy.
     */
    private Timer mTimer;
    private String mUserId;
    private String mPhoneNumber;
    /**
     * Read from the launch intent's "flg" extra, defaulting to 0; only the value 1 changes the
     * screen.
     */
    private int mFlg;

    /**
     * Created in initHandler and set to null in onDestroy; both the timer task and startTimerTask
     * check for that null.
     */
    private Handler mHandler = null;

    @Override
    protected int getContentId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mFlg = getIntent().getIntExtra("flg", 0);



        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);


        initHandler();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(Tool.getResString(this,R.string.bind_phone));

        // With flg 1, the hint text becomes a skip link that closes the screen, and the setting
        // icon is hidden. One second later, message 1 posts a MessageEvent.
        if(mFlg == 1){
            toolbarHint.setText(Tool.getResString(this,R.string.skip));
            toolBarSetting.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    @Override
    protected void initClick() {
        super.initClick();

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                // Only 11-character input is checked. mPhoneNumber holds the field's number only
                // while it is valid, so any other edit clears it.
                mPhoneNumber = null;
                // For example, a 10-character entry leaves mPhoneNumber null without a toast. An
                // 11-character entry that fails Tool.isPhoneNumber shows the format error toast.
                if (data.length() == 11) {
                    if (Tool.isPhoneNumber(data)) {
                        mPhoneNumber = data;
                    } else {
                        Toast.makeText(BindPhoneActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_bind, R.id.toolbar_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The skip hint and the back icon both close the screen without binding anything.
            case R.id.toolbar_hint:
                finish();
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                if (mPhoneNumber != null) {
                    // Disabled before the request so repeated taps send nothing more. It comes
                    // back on through onCodeFail or when the countdown ends.
                    mSendCode.setEnabled(false);
                    RequestManager.getInstance().bindcode(mPhoneNumber,this);
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_bind:
                // mPhoneNumber is null unless the field holds a valid number.
                if (mPhoneNumber != null && mPhoneNumber.length() == 11 && Tool.isPhoneNumber(mPhoneNumber)) {
                    String code = mEtCode.getText().toString();
                    // An empty code shows the input_code prompt and sends no request.
                    if (!TextUtils.isEmpty(code)) {

                        RequestManager.getInstance().bindPhone(mPhoneNumber,code,mUserId,this);
                    } else {
                        Toast.makeText(this, Tool.getResString(this,R.string.input_code), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onCodeSuccess(String message) {
        // The send-code text stays disabled through the countdown that starts here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    @Override
    public void onCodeFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    /**
     * Seconds left in the countdown. The timer thread decrements it, and the handler resets it to
     * 120 at zero. With the default, the first tick after one second sends 119 and the 120th tick
     * sends 0.
     */
    int nums = 120;
    private void startTimerTask() {
        // Only one countdown runs at a time. A second code success while counting, or one that
        // arrives after onDestroy nulled mHandler, returns without starting one.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
        } else {
            return;
        }
        // First run after 1000 ms, then every 1000 ms, so each tick is one second.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                nums--;
                // The task runs on the Timer's thread, so it hands the remaining seconds to the
                // handler as msg.obj. Views are touched only on the handler's thread. A tick that
                // runs while onDestroy nulls mHandler reads it once and skips the message.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.obtainMessage(2, nums).sendToTarget();
                }
            }
        }, 1000, 1000);
    }

    @Override
    public void onBindPhoneSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Posted before finish so subscribers learn the binding succeeded; the string payload is
        // empty.
        EventBus.getDefault().post(new BindPhoneEvent(""));
        finish();
    }

    @Override
    public void onBindPhoneFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void initHandler() {
        // The handler binds to the looper of the thread that calls initHandler, so messages are
        // handled there and not on the Timer thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        EventBus.getDefault().post(new MessageEvent(""));
                        break;
                    case 2://定时器
                        // obj is the boxed int the timer task passed, so this unboxing relies on
                        // message 2 only ever carrying an Integer.
                        int num = (int) msg.obj;
                        // The view fields become null after the bindings are cleared, and a queued
                        // tick can still arrive.
                        if (mSendCode != null) {
                            mSendCode.setText("剩余 " + num + " 秒");
                        }
                        // At zero the countdown stops: the timer is cancelled so startTimerTask
                        // can create a new one, and the label and button are restored. nums
                        // returns to 120 so the next countdown starts full.
                        if (num <= 0) {
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            if (mSendCode != null) {
                                mSendCode.setText("获取验证码");
                                mSendCode.setEnabled(true);
                            }
                            nums = 120;
                        }
                        break;
                }
            }
        };
    }
}
