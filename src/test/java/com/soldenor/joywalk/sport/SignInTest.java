/*
 * Tests the daily sign-in screen against the backend. A test logs a phone in and signs in directly
 * through the task service. It then moves the backend clock forward with BackendServer.shiftDays
 * to build a streak before opening SignInActivity. A day counts as signed when its label's text
 * colour is white, which is what the white helper reports. Every shift is undone in a finally
 * block by the same number of days, so later tests see the backend's normal date.
 */
package com.soldenor.joywalk.sport;

import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.activity.login.LoginActivity;
import com.soldenor.joywalk.sport.activity.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void signingShowsTheGoldDisablesTheButtonAndRefreshesTheMeTasks() {
        TestSession.logIn("13905100001");
        // Signs day one directly, then moves the clock one day on. The screen therefore opens on
        // day two, with day one signed and today still open.
        RetrofitManager.getInstance().getTaskService().user_sign_task("2").blockingFirst();
        BackendServer.shiftDays(1);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The Me tab's sign-in task must read 去完成 here, proving today is not yet signed.
            main.findViewById(com.soldenor.joywalk.main.R.id.mtv_tab_me).performClick();
            waitFor(() -> text(main, R.id.mtv_day_sign_in).equals("去完成"));

            SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
            // Waits until both the streak and the reward labels have loaded. The day-one label is
            // white and the sixth day's reward reads 60金币.
            waitFor(() -> white(sign, R.id.mtv_sign_in_day1) && text(sign, R.id.mtv_gold_day6).equals("60金币"));
            assertEquals("10金币", text(sign, R.id.mtv_gold_day1));
            assertEquals("立即签到", text(sign, R.id.mtv_sign_in));
            assertFalse(white(sign, R.id.mtv_sign_in_day2));

            // The award is 20 gold for the second day, against 10 for the first. Afterwards the
            // button reads 已签到 and can no longer be clicked, and only days one and two are lit.
            sign.findViewById(R.id.mtv_sign_in).performClick();
            waitFor(() -> text(sign, R.id.mtv_sign_in).equals("已签到"));
            assertEquals("金币+20", text(sign, R.id.mtv_dia_award));
            assertFalse(sign.findViewById(R.id.mtv_sign_in).isClickable());
            assertTrue(white(sign, R.id.mtv_sign_in_day2));
            assertFalse(white(sign, R.id.mtv_sign_in_day3));
            // The MainActivity built before the sign-in is still alive. Its Me-tab task must
            // refresh on its own to 去领取.
            waitFor(() -> text(main, R.id.mtv_day_sign_in).equals("去领取"));
        } finally {
            // Undoes the one-day shift made above.
            BackendServer.shiftDays(-1);
        }
    }

    @Test
    public void theSeventhDayPaysEquityAndLightsTheWholeWeek() {
        TestSession.logIn("13905100002");
        try {
            // day runs from 1 to 6: six sign-ins, each followed by a one-day shift. The screen
            // therefore opens on the seventh day with six days lit. The finally block shifts back
            // by the same six days.
            for (int day = 1; day < 7; day++) {
                RetrofitManager.getInstance().getTaskService().user_sign_task("2").blockingFirst();
                BackendServer.shiftDays(1);
            }
            SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
            waitFor(() -> white(sign, R.id.mtv_sign_in_day6));
            assertFalse(white(sign, R.id.mtv_sign_in_day7));

            sign.findViewById(R.id.mtv_sign_in).performClick();
            waitFor(() -> text(sign, R.id.mtv_sign_in).equals("已签到"));
            // The seventh day pays a 权益通证 reward instead of gold. Only the prefix is checked, so
            // the amount may vary.
            assertTrue(text(sign, R.id.mtv_lottery_rewards_prize).startsWith("权益通证 X "));
            assertTrue(white(sign, R.id.mtv_sign_in_day7));
        } finally {
            BackendServer.shiftDays(-6);
        }
    }

    @Test
    public void loggedOutTapOpensTheLogInScreen() {
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Logged out, the tap must open LoginActivity instead of signing.
        sign.findViewById(R.id.mtv_sign_in).performClick();
        started(LoginActivity.class);
    }

    private static boolean white(Activity activity, int id) {
        // An exact match with Color.WHITE. Any other colour, including a near-white, counts as not
        // signed.
        return ((TextView) activity.findViewById(id)).getCurrentTextColor() == Color.WHITE;
    }
}
