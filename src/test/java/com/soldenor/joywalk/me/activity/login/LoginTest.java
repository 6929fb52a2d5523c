/*
 * Drives the login, code entry, password and reset screens under Robolectric, opening each next
 * screen from the intent the previous one started. Phone codes are read back from BackendServer,
 * so each flow runs end to end. Success is checked through the login flag and a member lookup that
 * uses the stored session. Refusals are checked through toasts, and through no activity being
 * started. The helpers open screens, type into fields and advance the main looper's clock.
 */
package com.soldenor.joywalk.me.activity.login;

import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static com.soldenor.joywalk.TestSession.withHint;
import static com.soldenor.joywalk.TestSession.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The log-in jobs of the me module: SMS log-in, password log-in and the forgotten password,
 * each through its screens with the backend stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The application object whose shadow records started activities and whose context the login
     * cache reads.
     */
    private Application mApp;

    @Before
    public void setUp() {
        TestSession.prepare();
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void smsLogInOpensTheMainScreenAndStoresTheSession() {
        String phone = "13902000001";
        LoginActivity login = open(LoginActivity.class, null);
        type(login.findViewById(R.id.mtv_login_phone), phone);
        CompoundButton agreement = login.findViewById(R.id.mchech_agreement);
        ((View) agreement.getParent()).performClick();
        assertTrue(agreement.isChecked());
        login.findViewById(R.id.mbtn_get_code).performClick();

        Intent code = started(EnterCodeActivity.class);
        // Opening the screen with the intent that was started passes on the same extras, so the
        // phone shown there comes from the previous step.
        EnterCodeActivity enter = open(EnterCodeActivity.class, code);
        assertEquals("+86 " + phone, text(enter, R.id.mtv_enter_phone));
        // The backend records the code it sent to this phone, so the test enters the real one.
        type(enter.findViewById(R.id.mcv_input_code), BackendServer.lastSmsCode(phone));
        enter.findViewById(R.id.mbtn_login_code).performClick();

        started(MainActivity.class);
        assertTrue(ShadowToast.showedCustomToast("登录成功", android.R.id.message));
        assertLoggedIn(phone);
    }

    @Test
    public void getCodeChecksLengthFormatAndAgreement() {
        LoginActivity login = open(LoginActivity.class, null);
        View getCode = login.findViewById(R.id.mbtn_get_code);
        // Ten digits keep the button disabled; eleven enable it.
        type(login.findViewById(R.id.mtv_login_phone), "1390200000");
        assertFalse(getCode.isClickable());

        // This number has eleven digits, so the button is enabled, but the screen still refuses it
        // with the correct-phone toast.
        type(login.findViewById(R.id.mtv_login_phone), "12902000002");
        assertTrue(getCode.isClickable());
        getCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login.findViewById(R.id.mtv_login_phone), "13902000002");
        // The clock moves a second on each side of the tap, the same spacing this class keeps
        // between repeated taps.
        idle(1000);
        getCode.performClick();
        idle(1000);
        // The number is valid, but the agreement is unticked, so the screen stops at the agreement
        // toast and nothing is started.
        assertEquals("请阅读并同意友步用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void enterCodeChecksTheInput() {
        EnterCodeActivity enter = open(EnterCodeActivity.class, codeIntent("13902000003"));
        View submit = enter.findViewById(R.id.mbtn_login_code);
        // Five characters keep submit disabled.
        type(enter.findViewById(R.id.mcv_input_code), "12345");
        assertFalse(submit.isClickable());

        // Six spaces enable the button, but the screen answers that the code is empty, so blanks
        // are not counted as code.
        type(enter.findViewById(R.id.mcv_input_code), "      ");
        submit.performClick();
        idle(1000);
        assertTrue(ShadowToast.showedCustomToast("请输入验证码", android.R.id.message));

        // Six characters again, but without the trailing space only five remain, so the length
        // toast appears.
        type(enter.findViewById(R.id.mcv_input_code), "12345 ");
        submit.performClick();
        idle(1000);
        assertTrue(ShadowToast.showedCustomToast("请输入6位长度验证码", android.R.id.message));
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void resendSendsANewCodeAndCountsDown() {
        String phone = "13902000005";
        EnterCodeActivity enter = open(EnterCodeActivity.class, codeIntent(phone));
        TextView resend = enter.findViewById(R.id.mtv_reset_code);
        resend.performClick();

        // The button turns unclickable once the countdown starts, which follows the new code being
        // sent.
        waitFor(() -> !resend.isClickable());
        assertNotNull(BackendServer.lastSmsCode(phone));
        assertTrue(resend.getText().toString().matches("\\d+s"));
        // Sixty-one seconds take the countdown to its end, so the label and clickability are
        // restored.
        idle(61_000);
        assertEquals("重发短信验证码", resend.getText().toString());
        assertTrue(resend.isClickable());
    }

    @Test
    public void passwordScreenButtonEyeAndTitleSwitch() {
        LoginPswActivity psw = open(LoginPswActivity.class, null);
        // These fields are found by their hint text instead of by id.
        TextView phone = withHint(psw.getWindow().getDecorView(), "请输入手机号");
        TextView password = withHint(psw.getWindow().getDecorView(), "请输入密码");
        View login = psw.findViewById(R.id.mbtn_psw_login);
        type(phone, "13902000006");
        assertFalse(login.isClickable());
        type(password, "abc123");
        assertTrue(login.isClickable());
        // The login button needs an eleven-digit phone as well as a password, so shortening the
        // phone disables it again.
        type(phone, "1390200000");
        assertFalse(login.isClickable());

        View eye = psw.findViewById(R.id.mview_eye_psw);
        // The eye switches between visible and hidden password input types, with a second between
        // taps.
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        idle(1000);
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // The right-hand view of each title bar switches between the password screen and the SMS
        // screen.
        rightOf(psw.findViewById(R.id.login_psw_title)).performClick();
        LoginActivity sms = open(LoginActivity.class, started(LoginActivity.class));
        rightOf(sms.findViewById(R.id.login_title)).performClick();
        started(LoginPswActivity.class);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        TestSession.logIn("13902000007");
        // The account is set up for this phone, then the flag marks the app logged out, so the
        // password screen starts from a logged-out state.
        Cache.LOGINTYPE.putValue(false, mApp);
        LoginPswActivity psw = open(LoginPswActivity.class, null);
        type(withHint(psw.getWindow().getDecorView(), "请输入手机号"), "13902000007");
        type(withHint(psw.getWindow().getDecorView(), "请输入密码"), "abc123");
        psw.findViewById(R.id.mbtn_psw_login).performClick();

        waitFor(() -> ShadowToast.showedCustomToast("账号或密码错误", android.R.id.message));
        // The extra two seconds let any follow-up work run before checking that the flag stayed
        // false and no screen opened.
        idle(2000);
        assertFalse(Cache.LOGINTYPE.getValue(mApp));
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13902000008";
        TestSession.logIn(phone);
        Cache.LOGINTYPE.putValue(false, mApp);
        // Removing the stored token info as well leaves nothing of the earlier session behind.
        SPHelper.getInstance().remove("TOKENINFOS");

        LoginPswActivity psw = open(LoginPswActivity.class, null);
        withText(psw.getWindow().getDecorView(), "忘记密码").performClick();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, started(ForgetPasswordActivity.class));
        type(forget.findViewById(R.id.medt_forger_phone), phone);
        forget.findViewById(R.id.mtv_forget_next).performClick();

        // The reset flow reuses the code screen; after a correct code it opens
        // ResetPasswordActivity instead of the main screen.
        EnterCodeActivity enter = open(EnterCodeActivity.class, started(EnterCodeActivity.class));
        type(enter.findViewById(R.id.mcv_input_code), BackendServer.lastSmsCode(phone));
        enter.findViewById(R.id.mbtn_login_code).performClick();

        ResetPasswordActivity reset = open(ResetPasswordActivity.class, started(ResetPasswordActivity.class));
        type(reset.findViewById(R.id.medt_reset_password), "abc123");
        type(reset.findViewById(R.id.medt_confirm_password), "abc123");
        reset.findViewById(R.id.mtv_confirm).performClick();

        // A confirmed reset leads back to the password screen, where the new password must log in.
        LoginPswActivity again = open(LoginPswActivity.class, started(LoginPswActivity.class));
        type(withHint(again.getWindow().getDecorView(), "请输入手机号"), phone);
        type(withHint(again.getWindow().getDecorView(), "请输入密码"), "abc123");
        again.findViewById(R.id.mbtn_psw_login).performClick();

        started(MainActivity.class);
        assertTrue(ShadowToast.showedCustomToast("登录成功", android.R.id.message));
        assertLoggedIn(phone);
    }

    @Test
    public void resetChecksBothPasswords() {
        // The reset screen reads the phone and the code from these extras.
        Intent intent = new Intent(mApp, ResetPasswordActivity.class)
                .putExtra("username", "13902000009").putExtra("code", "000000");
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, intent);
        TextView password = reset.findViewById(R.id.medt_reset_password);
        TextView confirm = reset.findViewById(R.id.medt_confirm_password);
        View ok = reset.findViewById(R.id.mtv_confirm);
        // Three spaces count as no password, so the first check fails even though the confirmation
        // is filled.
        type(password, "   ");
        type(confirm, "abc123");
        ok.performClick();
        idle(1000);
        assertTrue(ShadowToast.showedCustomToast("请输入密码", android.R.id.message));

        type(password, "abc123");
        type(confirm, "   ");
        ok.performClick();
        idle(1000);
        assertTrue(ShadowToast.showedCustomToast("请确认密码", android.R.id.message));

        // Both fields are filled but differ by one character, which leads to the mismatch toast.
        type(confirm, "abc124");
        ok.performClick();
        idle(1000);
        assertTrue(ShadowToast.showedCustomToast("两次输入的密码不一致", android.R.id.message));
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    /**
     * Checks the login flag, then fetches member info with whatever session is stored and matches
     * its username to the phone.
     */
    private void assertLoggedIn(String phone) {
        assertTrue(Cache.LOGINTYPE.getValue(mApp));
        // The stored token is what the header interceptor sends.
        assertEquals(phone, RetrofitManager.getInstance().getUserService().get_member_info()
                .blockingFirst().data.getUsername());
    }

    private Intent codeIntent(String phone) {
        // Builds the intent the code screen expects; the type extra is passed as "1" unchanged.
        return new Intent(mApp, EnterCodeActivity.class).putExtra("username", phone).putExtra("type", "1");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time, such as countdown
        // ticks and delayed toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /**
     * Takes the title bar's last child as its right-hand view, so the title view must be a
     * ViewGroup with at least one child.
     */
    private static View rightOf(View titleBar) {
        ViewGroup bar = (ViewGroup) titleBar;
        return bar.getChildAt(bar.getChildCount() - 1);
    }
}
