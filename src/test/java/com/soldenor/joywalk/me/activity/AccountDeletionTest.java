package com.soldenor.joywalk.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.activity.login.EnterCodeActivity;
import com.soldenor.joywalk.me.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Account deletion: Settings, the captcha and SMS code (type 3), the code entry and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    @Before
    public void setUp() throws InterruptedException {
        TestSession.prepare();
        // the factory keeps the first test's application (and so its preferences)
        MeViewModelFactory.destroyInstance();
        // the rows' fast-click guard (AppUtils.isFastClick) is static and runs on the wall clock
        Thread.sleep(1000);
    }

    @Test
    public void deletionLogsOutAndRemovesTheAccount() {
        String phone = "13903000301";
        String name = TestSession.logIn(phone).getName();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_cancellation).performClick();
        Intent next = next(setting, LogoutAccountActivity.class);

        LogoutAccountActivity step1 = Robolectric.buildActivity(LogoutAccountActivity.class, next).setup().get();
        step1.findViewById(R.id.mtv_logout_next).performClick();
        next = next(step1, EnterCodeActivity.class);
        assertEquals(phone, next.getStringExtra("username"));
        assertEquals("3", next.getStringExtra("type"));

        EnterCodeActivity enter = Robolectric.buildActivity(EnterCodeActivity.class, next).setup().get();
        ((EditText) enter.findViewById(R.id.mcv_input_code)).setText(BackendServer.lastSmsCode(phone));
        enter.findViewById(R.id.mbtn_login_code).performClick();
        next = next(enter, ConfirmLogoutActivity.class);

        ConfirmLogoutActivity confirm = Robolectric.buildActivity(ConfirmLogoutActivity.class, next).setup().get();
        assertEquals("当前账号：" + name, ((TextView) confirm.findViewById(R.id.mtv_confirm_logout_user)).getText().toString());
        confirm.findViewById(R.id.mtv_confirm_logout).performClick();
        for (int i = 0; i < 100 && Cache.LOGINTYPE.getValue(confirm); i++) {
            idleAWhile();
        }
        assertFalse(Cache.LOGINTYPE.getValue(confirm));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPHelper.getInstance().contains("USERINFOS"));
        RespDTO<Object> reset = RetrofitManager.getInstance().getUserService().forget_password(RequestBody.create(
                MediaType.parse("application/json"), "{\"code\":\"1\",\"password\":\"abc123\",\"username\":\"" + phone + "\"}"))
                .blockingFirst();
        assertEquals("该手机号未注册", reset.msg);
    }

    /** Waits for the screen the activity starts next and checks which it is. */
    private static Intent next(Activity from, Class<?> screen) {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idleAWhile();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Network answers come on OkHttp threads; delayed steps need the clock to move. */
    private static void idleAWhile() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
