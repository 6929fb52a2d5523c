/*
 * Runs LotteryActivity under Robolectric for a logged-in user and for a logged-out one. A spin
 * shows the drawn prize once the wheel stops. Confirming it pays the gold, uses up a chance and
 * starts a sixty-second countdown. Letting the clock run past that countdown restores the start
 * button.
 */
package com.soldenor.joywalk.sport;

import static com.soldenor.joywalk.TestSession.gold;
import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.sport.activity.LotteryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The lottery: chances and button, a spin onto the drawn prize, the video claim, the countdown. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void spinShowsThePrizeAndItsVideoPaysAndStartsTheCountdown() {
        TestSession.logIn("13906000001");
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        TextView chances = activity.findViewById(R.id.mtv_chances_remaining);
        TextView start = activity.findViewById(R.id.mtv_start_lottery);
        // A fresh user starts with five chances, read once the chances load.
        waitFor(() -> "今日剩余5次抽奖机会".equals(chances.getText().toString()));
        assertEquals("开始抽奖", start.getText().toString());

        start.performClick();
        View decor = activity.getWindow().getDecorView();
        // The dialog comes only when the wheel's turn has ended.
        waitFor(() -> decor.findViewById(R.id.mtv_lottery_rewards_prize) != null);
        // The drawn prize here is 50 gold.
        assertEquals("金币 X 50", ((TextView) decor.findViewById(R.id.mtv_lottery_rewards_prize)).getText().toString());

        // Confirming the prize pays it: the countdown starts, chances drop from 5 to 4 and the
        // balance becomes 50.
        decor.findViewById(R.id.mtv_dia_ok).performClick();
        waitFor(() -> start.getText().toString().startsWith("距离下次抽奖还剩 00:00:"));
        assertEquals("今日剩余4次抽奖机会", chances.getText().toString());
        assertEquals("50", gold());

        // Sixty-one seconds take the countdown past zero, so the button reads start again and is
        // clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("开始抽奖", start.getText().toString());
        assertTrue(start.isClickable());
    }

    @Test
    public void loggedOutSpinAsksToLogIn() {
        // No one is logged in, so the start tap only asks the user to log in.
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        activity.findViewById(R.id.mtv_start_lottery).performClick();
        // Lets the pending main-looper work show the toast before it is checked.
        idle();
        assertTrue(ShadowToast.showedToast("未登录请先登录"));
    }
}
