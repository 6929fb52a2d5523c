/*
 * Tests the sport tab of MainActivity and its walk page. Tests seed the backend through
 * BackendServer and TestSession.logIn, build MainActivity, and wait for the asynchronous loads
 * before checking texts, reward bubbles and the screens that clicks start. One test switches the
 * login flag off after seeding to show that a logged-out page loads none of the seeded data.
 * Another drives the WeChat mini-program round trip by calling WXEntryActivity.onResp directly.
 */
package com.soldenor.joywalk.sport;

import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.idleAWhile;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static com.soldenor.joywalk.TestSession.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.main.WebViewActivity;
import com.soldenor.joywalk.sport.activity.LotteryActivity;
import com.soldenor.joywalk.sport.activity.SignInActivity;
import com.soldenor.joywalk.sport.activity.StepReceiveGoldActivity;
import com.soldenor.joywalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The sport tab of the main screen and its walk page. */
@RunWith(RobolectricTestRunner.class)
public class WalkTest {

    private MainActivity mMain;

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void titlesAndSwipeSwitchPagesAndEarnMoneyOpensTheWebPage() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = mMain.findViewById(R.id.main_sport_vp);
        View money = mMain.findViewById(R.id.main_sport_get_money);
        TextView run = withText(mMain.findViewById(R.id.main_sport_mi), "跑步");

        run.performClick();
        idle();
        // The 跑步 title moves the pager to page 1, hides the earn-money button and gives the title
        // colour 0xFF2E3135.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, money.getVisibility());
        assertEquals(0xFF2E3135, run.getCurrentTextColor());

        pager.beginFakeDrag();
        // A drag toward positive x by 80% of the width swipes back to page 0, where the earn-money
        // button shows again.
        pager.fakeDragBy(pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, money.getVisibility());

        money.performClick();
        // The earn-money button opens WebViewActivity with the name extra "makemoney".
        assertEquals("makemoney", started(WebViewActivity.class).getStringExtra("name"));
    }

    @Test
    public void loggedInShowsSignDaysCoinsStepsAndClaimedBubblesGo() {
        TestSession.logIn("13905000001");
        TestSession.logIn("13905000002");
        // The first phone becomes the second's parent. The first phone then logs back in, and its
        // friend-contribution bubble shows 10.
        BackendServer.setParent("13905000002", "13905000001");
        TestSession.logIn("13905000001");
        BackendServer.setTodaySteps("13905000001", 3456);
        BackendServer.addGold("13905000001", 100);
        RetrofitManager.getInstance().getTaskService().user_sign_task("2").blockingFirst();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 110 is the 100 added here plus the one sign-in's reward. The check waits on all four
        // values because they load separately.
        waitFor(() -> text(R.id.walk_step_count).equals("今日步数 3456") && text(R.id.walk_my_coin).equals("110")
                && text(R.id.main_sport_sign_day).equals("已签到1天")
                && mMain.findViewById(R.id.mll_video_envelope).getVisibility() == View.VISIBLE);
        assertEquals("10", text(R.id.mtv_friends_contribute));
        assertEquals("34", text(R.id.mtv_step_envelope));
        assertEquals("50", text(R.id.mtv_video_envelope));

        int[][] bubbles = {{R.id.mll_friends_contribute, R.id.mtv_friends_contribute},
                {R.id.mll_step_envelope, R.id.mtv_step_envelope},
                {R.id.mll_random_envelope, R.id.mtv_random_envelope},
                {R.id.mll_video_envelope, R.id.mtv_video_envelope}};
        for (int[] bubble : bubbles) {
            // The expected balance is the current balance plus the bubble's own value, read before
            // the click. This also covers the random envelope, whose amount is not fixed.
            int coins = Integer.parseInt(text(R.id.walk_my_coin)) + Integer.parseInt(text(bubble[1]));
            mMain.findViewById(bubble[0]).performClick();
            // Each claimed bubble must disappear and add exactly its value to the balance.
            waitFor(() -> mMain.findViewById(bubble[0]).getVisibility() == View.GONE
                    && text(R.id.walk_my_coin).equals(String.valueOf(coins)));
        }
    }

    @Test
    public void loggedOutShowsZerosAndLoadsNothing() {
        TestSession.logIn("13905000003");
        BackendServer.setTodaySteps("13905000003", 2000);
        // Clears the login flag after seeding, so the backend still holds 2000 steps the page must
        // not show.
        Cache.LOGINTYPE.putValue(false, RuntimeEnvironment.getApplication());
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no value to wait for, so the test idles a fixed fifteen rounds to give any
        // loads a chance to run.
        for (int i = 0; i < 15; i++) {
            idleAWhile();
        }
        assertEquals("已签到0天", text(R.id.main_sport_sign_day));
        assertEquals("0", text(R.id.walk_my_coin));
        assertEquals("今日步数 0", text(R.id.walk_step_count));
        assertEquals(View.GONE, mMain.findViewById(R.id.mll_random_envelope).getVisibility());
    }

    @Test
    public void cardsOpenTheirScreens() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs each card's view id with the activity its click must start.
        Object[][] cards = {{R.id.sign_in_cl, SignInActivity.class}, {R.id.step_count, StepReceiveGoldActivity.class},
                {R.id.free_lottery, LotteryActivity.class},
                {R.id.walk_invitation, com.soldenor.joywalk.me.activity.QrCodeActivity.class}};
        for (Object[] card : cards) {
            mMain.findViewById((Integer) card[0]).performClick();
            started((Class<?>) card[1]);
        }
    }

    @Test
    public void refreshStepsAsksTheMiniProgramWhoseAnswerReloadsSteps() {
        TestSession.logIn("13905000004");
        BackendServer.setTodaySteps("13905000004", 1200);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(R.id.walk_step_count).equals("今日步数 1200"));

        mMain.findViewById(R.id.mtv_refresh_steps).performClick();
        // The refresh reaches the WeChat SDK, seen through the "sendReq" entry the SDK logs under
        // its tag.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));

        // Changes the steps before the reply arrives, so the reload must fetch the new 4321.
        BackendServer.setTodaySteps("13905000004", 4321);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(new WXLaunchMiniProgram.Resp());
        waitFor(() -> text(R.id.walk_step_count).equals("今日步数 4321"));
        // WXEntryActivity finishes itself once it has handled the reply.
        assertTrue(entry.isFinishing());
    }

    private String text(int id) {
        return ((TextView) mMain.findViewById(id)).getText().toString();
    }
}
