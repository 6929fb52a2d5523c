/*
 * Walks one account through deletion, each step building the next activity from the intent the
 * previous one started, so the steps must run in this order. Settings' cancellation row opens
 * LogoutAccountActivity. Its next button opens EnterCodeActivity with the phone and type "3". The
 * code the backend last issued to that phone is typed in, and ConfirmLogoutActivity completes the
 * deletion. The test then checks that the local session is gone and that the backend no longer
 * knows the phone.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.activity.login.EnterCodeActivity;
import com.soldenor.joywalk.me.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account deletion: Settings, the captcha and SMS code (type 3), the code entry and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    @Before
    public void setUp() throws InterruptedException {
        TestSession.prepare();
        // the rows' fast-click guard (AppUtils.isFastClick) is static and runs on the wall clock
        Thread.sleep(1000);
    }

    @Test
    public void deletionLogsOutAndRemovesTheAccount() {
        String phone = "13903000301";
        String name = TestSession.logIn(phone).getName();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_cancellation).performClick();
        Intent next = started(LogoutAccountActivity.class);

        LogoutAccountActivity step1 = Robolectric.buildActivity(LogoutAccountActivity.class, next).setup().get();
        step1.findViewById(R.id.mtv_logout_next).performClick();
        next = started(EnterCodeActivity.class);
        assertEquals(phone, next.getStringExtra("username"));
        assertEquals("3", next.getStringExtra("type"));

        EnterCodeActivity enter = Robolectric.buildActivity(EnterCodeActivity.class, next).setup().get();
        ((EditText) enter.findViewById(R.id.mcv_input_code)).setText(BackendServer.lastSmsCode(phone));
        enter.findViewById(R.id.mbtn_login_code).performClick();
        next = started(ConfirmLogoutActivity.class);

        ConfirmLogoutActivity confirm = Robolectric.buildActivity(ConfirmLogoutActivity.class, next).setup().get();
        // The confirmation screen names the account that is about to go, using the name read at
        // login.
        assertEquals("当前账号：" + name, ((TextView) confirm.findViewById(R.id.mtv_confirm_logout_user)).getText().toString());
        confirm.findViewById(R.id.mtv_confirm_logout).performClick();
        // Deletion finishes asynchronously, so waitFor polls until the cached login flag turns
        // false.
        waitFor(() -> !Cache.LOGINTYPE.getValue(confirm));
        // Deletion ends by starting LoginActivity.
        started(LoginActivity.class);
        assertFalse(SPHelper.getInstance().contains("USERINFOS"));
        // A password reset for the phone serves as a probe: the backend's answer shows whether the
        // phone is still registered, whatever the code sent.
        RespDTO<Object> reset = RetrofitManager.getInstance().getUserService().forget_password(json("{\"code\":\"1\",\"password\":\"abc123\",\"username\":\"" + phone + "\"}"))
                .blockingFirst();
        // This message means the phone is not registered, so the account was removed on the server
        // as well.
        assertEquals("该手机号未注册", reset.msg);
    }
}
