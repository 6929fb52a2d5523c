/*
 * Exercises the API layer against BackendServer. Each test starts from TestSession.prepare and
 * then logs a phone number in or requests a code. It then checks the stored token and what the
 * requests or screens return.
 */
package com.peldevo.tour.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.activity.login.EnterCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The session against the backend: the stored token on requests, its refresh, a refused log-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void aRequestCarriesTheStoredTokenAndGetsThatUsersData() {
        TestSession.logIn("13901000001");
        BackendServer.addGold("13901000001", 123);

        // The balance comes back as the string "123".
        assertEquals("123", RetrofitManager.getInstance().getPassService().get_member_gold()
                .blockingFirst().data.getGold_balance());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestSucceeds() throws Exception {
        TestSession.logIn("13901000002");
        TokenInfo old = MyConverter.getMyToken();
        JsonObject expired = new Gson().toJsonTree(old).getAsJsonObject();
        // expired_at is in seconds, so setting it to one minute before now marks the copied token
        // as expired while its other fields stay unchanged.
        expired.addProperty("expired_at", System.currentTimeMillis() / 1000 - 60);
        // Writing the token back under TOKENINFOS makes the next request see it as expired.
        SPHelper.getInstance().putObject("TOKENINFOS", new Gson().fromJson(expired, TokenInfo.class));
        // A refresh that cannot reach the server fails its own request and leaves no later one waiting.
        TestSession.offline(() -> assertThrows(RuntimeException.class,
                () -> RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst()));

        // This runs on another thread with a 10-second limit. A request left stuck behind the
        // failed refresh then ends in a TimeoutException instead of a hung test.
        UserInfo user = Executors.newSingleThreadExecutor().submit(
                () -> RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst().data)
                .get(10, TimeUnit.SECONDS);

        assertEquals("13901000002", user.getUsername());
        TokenInfo renewed = MyConverter.getMyToken();
        assertNotEquals(old.getAccess_token(), renewed.getAccess_token());
        // Expiry is compared in seconds, like the value set above.
        assertTrue(renewed.getExpired_at() > System.currentTimeMillis() / 1000);
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStoresNothing() {
        String phone = "13901000003";
        String code = TestSession.sendCode(phone);
        // Read before the attempt so the test can show that the failed log-in leaves it unchanged.
        Object tokenBefore = SPHelper.getInstance().get("TOKENINFOS", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity.class)
                .putExtra("username", phone).putExtra("type", "1");
        EnterCodeActivity activity = Robolectric.buildActivity(EnterCodeActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.mcv_input_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed above always differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        activity.findViewById(R.id.mbtn_login_code).performClick();
        // Polls until the toast with the server's message appears, instead of asserting at once.
        TestSession.waitFor(() -> ShadowToast.showedCustomToast("验证码错误", android.R.id.message));

        assertEquals(tokenBefore, SPHelper.getInstance().get("TOKENINFOS", null));
        assertFalse(Cache.LOGINTYPE.getValue(activity));
        // No screen was started after the refused code.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
