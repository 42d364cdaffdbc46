/*
 * Covers the account flows against the stub server: phone register and login, code login, WeChat
 * login followed by phone binding, the agreement pages, the 我的 page, settings and the member
 * centre. Helpers fill fields, request a verification code and read it back through
 * NovelServer.sentCode. A successful login shows up as a stored USER_ID or as the login screen
 * finishing. The server's users, SharedPreUtils and PayClient's paid flag outlive one screen, so
 * tests use their own phone numbers or reset shared flags in a finally.
 */
package com.nornenix.zi.ui.activity.login;

import static com.nornenix.zi.TestSupport.await;
import static com.nornenix.zi.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornenix.zi.R;
import com.nornenix.zi.TestSupport;
import com.nornenix.zi.ui.activity.MainActivity;
import com.nornenix.zi.ui.activity.WebActivity;
import com.nornenix.zi.ui.activity.mine.MemberCenterActivity;
import com.nornenix.zi.ui.activity.mine.SettingActivity;
import com.nornenix.zi.ui.activity.mine.UserDetailActivity;
import com.nornenix.zi.ui.activity.mine.UserSafeActivity;
import com.nornenix.zi.ui.event.MessageEvent;
import com.nornenix.zi.ui.fragment.MineFragment;
import com.nornenix.zi.utils.Constant;
import com.nornenix.zi.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.NovelServer;
import standin.PayClient;

/** Login, register, phone binding, the agreement, the 我的 page, settings and the member centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static String userId() {
        // USER_ID is empty while logged out and, as the tests expect it, a numeric id once a
        // register or login succeeds.
        return SharedPreUtils.getInstance().getString(Constant.USER_ID);
    }

    /**
     * setText on the EditText runs its text watchers, as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asks for the code and waits until the server has sent it. */
    private static String code(Activity activity, String use, String phone) {
        // sentCode stays null until the server has handled the request, so the wait spans the
        // round trip; use names the purpose, such as register, login or bind.
        click(activity.findViewById(R.id.tv_send_code));
        await(() -> NovelServer.sentCode(use, phone) != null);
        return NovelServer.sentCode(use, phone);
    }

    private static LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Login refuses to go on while the agreement box is unchecked, so it is checked up front.
        login.mRbCheck.setChecked(true);
        return login;
    }

    /** Logs in with WeChat; BindPhoneActivity comes next. */
    private static LoginActivity wxLogin() {
        LoginActivity login = login();
        click(login.findViewById(R.id.ll_wx_login));
        // WeChat login counts as done once a user id is stored.
        await(() -> !userId().isEmpty());
        return login;
    }

    private static void register(LoginActivity login, String phone) {
        click(login.findViewById(R.id.tv_user_register));
        RegisterActivity register = TestSupport.next(RegisterActivity.class);
        type(register, R.id.et_input_phone, phone);
        type(register, R.id.et_input_password, "secret1");
        // The code is requested only after phone and password are filled.
        type(register, R.id.et_input_code, code(register, "register", phone));
        click(register.mUserRegister);
        // A successful register also finishes the login screen that opened it.
        await(login::isFinishing);
    }

    @Test
    public void registerStoresTheUserAndClosesTheLogin() {
        register(login(), "13800000001");
        // A registered user's id is digits only.
        assertTrue(userId().matches("\\d+"));
    }

    @Test
    public void registerSendsNoCodeToAnEditedNumberAndEndsAfterItsScreenCloses() {
        LoginActivity login = login();
        click(login.findViewById(R.id.tv_user_register));
        // Building from the queued intent and keeping the controller lets the test destroy the
        // register screen while its request is still running.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RegisterActivity register = controller.get();
        type(register, R.id.et_input_phone, "13800000005");
        type(register, R.id.et_input_password, "secret1");
        // The number is cut to ten digits after being typed, which checks that send-code reads the
        // current text; with an invalid number the button stays enabled and no code is sent.
        type(register, R.id.et_input_phone, "1380000000");
        click(register.mSendCode);
        assertTrue(register.mSendCode.isEnabled());
        type(register, R.id.et_input_phone, "13800000005");
        type(register, R.id.et_input_code, code(register, "register", "13800000005"));
        click(register.mUserRegister);
        // The register screen is destroyed before the reply arrives, and the login must still
        // finish and the user id be stored.
        controller.destroy();
        await(login::isFinishing);
        assertTrue(userId().matches("\\d+"));
    }

    @Test
    public void bindSendsNoCodeToAnEditedNumberAndNoCountdownOutlivesItsScreen() throws Exception {
        ActivityController<BindPhoneActivity> controller = Robolectric.buildActivity(BindPhoneActivity.class).setup();
        BindPhoneActivity bind = controller.get();
        type(bind, R.id.et_phone, "13900000004");
        type(bind, R.id.et_phone, "1390000000");
        click(bind.mSendCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.mSendCode.isEnabled());

        type(bind, R.id.et_phone, "13900000004");
        // Exceptions thrown on other threads, such as a countdown firing after the screen is gone,
        // are captured instead of ending the run; the finally restores the previous handler.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            click(bind.mSendCode);
            controller.destroy();
            await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            // One and a half seconds of real time give a running countdown the chance to tick
            // after destroy.
            Thread.sleep(1500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void passwordAndCodeLoginNeedTheAgreementAndTheRightSecret() {
        register(login(), "13800000002");
        // A fresh LoginActivity with the agreement left unchecked, to see the refusal toast first.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_input_phone, "13800000002");
        type(login, R.id.et_input_password, "wrong");
        click(login.btnUserLogin);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.mRbCheck.setChecked(true);
        click(login.btnUserLogin);
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_input_password, "secret1");
        click(login.btnUserLogin);
        await(login::isFinishing);

        LoginActivity byCode = login();
        click(byCode.findViewById(R.id.tv_user_forget));
        assertEquals(View.VISIBLE, byCode.llInputCode.getVisibility());
        type(byCode, R.id.et_input_phone, "13800000002");
        String code = code(byCode, "login", "13800000002");
        // Picks a six-digit code that always differs from the real one.
        type(byCode, R.id.et_input_code, code.equals("000000") ? "000001" : "000000");
        click(byCode.btnUserLogin);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(byCode, R.id.et_input_code, code);
        click(byCode.btnUserLogin);
        await(byCode::isFinishing);
    }

    @Test
    public void weChatLoginGoesOnToBindAPhoneThatCanBeSkipped() {
        LoginActivity login = wxLogin();
        BindPhoneActivity bind = TestSupport.next(BindPhoneActivity.class);
        // Login passes flg 1 to the bind screen, and there the toolbar hint reads 跳过 and closes
        // the screen.
        assertEquals(1, bind.getIntent().getIntExtra("flg", 0));
        assertTrue(login.isFinishing());
        assertEquals("跳过", bind.toolbarHint.getText().toString());
        click(bind.toolbarHint);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void boundPhoneShowsInAccountSafety() {
        wxLogin();
        BindPhoneActivity bind = TestSupport.next(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000003");
        type(bind, R.id.et_code, code(bind, "bind", "13900000003"));
        click(bind.btnBind);
        await(bind::isFinishing);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Account safety must show the number bound above, read back from the server.
        click(setting.findViewById(R.id.rl_user_safe));
        UserSafeActivity safe = TestSupport.next(UserSafeActivity.class);
        await(() -> text(safe, R.id.tv_user_phone).equals("手机号：13900000003"));
        click(safe.findViewById(R.id.rl_bind_phone));
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementAndPrivacyOpenTheirText() {
        LoginActivity login = login();
        click(login.findViewById(R.id.tv_yonghu));
        WebActivity agreement = TestSupport.next(WebActivity.class);
        assertEquals("用户协议", text(agreement, R.id.toolBar_title));
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.tv_yonghu).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_yinsi).getVisibility());
        // A volume key is not a back press, so the page stays open.
        agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(agreement.isFinishing());
        click(login.findViewById(R.id.tv_yinsi));
        WebActivity privacy = TestSupport.next(WebActivity.class);
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.tv_yonghu).getVisibility());
    }

    @Test
    public void minePageLogsInReloadsOnMessageEventAndOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The MineFragment's view; mine stays null if that fragment is not attached.
            if (fragment instanceof MineFragment) mine = fragment.getView();
        }
        TextView name = mine.findViewById(R.id.tv_user_name);
        assertEquals("点击登录", name.getText().toString());
        // While logged out, settings sends the user to LoginActivity instead.
        click(mine.findViewById(R.id.rl_setting));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        wxLogin();
        await(() -> name.getText().toString().startsWith("微信用户"));
        // Clearing USER_ID and posting a MessageEvent makes the page reload on the spot; the
        // assertion right after runs with no wait.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        EventBus.getDefault().post(new MessageEvent(""));
        assertEquals("点击登录", name.getText().toString());
        wxLogin();
        await(() -> name.getText().toString().startsWith("微信用户"));

        click(mine.findViewById(R.id.rl_setting));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Settings receives the shown name through the name extra.
        assertEquals(name.getText().toString(), intent.getStringExtra("name"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("广告", ((TextView) ((android.view.ViewGroup) setting.findViewById(R.id.adLayout)).getChildAt(0)).getText());
        click(setting.findViewById(R.id.rl_user_detail));
        UserDetailActivity detail = TestSupport.next(UserDetailActivity.class);
        // A WeChat user with no sex set shows 未知.
        assertEquals(name.getText() + " 未知", text(detail, R.id.tv_user_name) + " " + text(detail, R.id.tv_user_sex));
    }

    @Test
    public void memberCentreLogsInShowsThePlansAndPaymentAnswersUnpaid() {
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // Paying while logged out opens login first; after the WeChat login the member centre
        // reloads its prices without another tap.
        click(member.findViewById(R.id.btn_pay));
        LoginActivity login = TestSupport.next(LoginActivity.class);
        login.mRbCheck.setChecked(true);
        click(login.findViewById(R.id.ll_wx_login));
        // The price and the expiry text both come from the server after login, so the wait covers
        // both.
        await(() -> text(member, R.id.tv_month_pay).equals("¥18") && !text(member, R.id.tv_expiration_date).isEmpty());
        assertEquals("月度会员 ¥30 未开通会员", text(member, R.id.tv_pay_title_month) + " "
                + text(member, R.id.tv_month_pay_line) + " " + text(member, R.id.tv_expiration_date));
        click(member.findViewById(R.id.ll_pay_month));
        click(member.findViewById(R.id.ll_pay_zhifubao));
        click(member.findViewById(R.id.btn_pay));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The login still sends the user on to bind a phone, while payment starts no activity from
        // the member centre.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(member).getNextStartedActivity());

        // setPaid(true) makes the next payment report success; the finally resets it so later
        // tests see an unpaid answer again.
        PayClient.setPaid(true);
        try {
            click(member.findViewById(R.id.btn_pay));
            await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayClient.setPaid(false);
        }
    }
}
