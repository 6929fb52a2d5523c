package com.soldenor.joywalk.challenge;

import static com.soldenor.joywalk.TestSession.gold;
import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.main.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The challenge tab of the main screen: periods, type switch, joining, last period's reward, rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MainChallengeFragmentTest {

    /**
     * Two digits per field, e.g. "03:15:09"; a countdown of 100 hours or more would not match.
     */
    private static final String COUNTDOWN = "\\d\\d:\\d\\d:\\d\\d";

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void loggedOutShowsTheNextPeriodWithItsCountdown() {
        MainActivity main = openTab();

        // period(1) is the next period's own name, as the server reports it.
        assertEquals(period(1) + "期", text(main, R.id.mtv_next_challenge_period));
        assertTrue(text(main, R.id.mtv_next_challenge_join).matches("\\d+"));
        assertTrue(text(main, R.id.mtv_next_challenge_total_gold).matches("\\d+"));
        assertTrue(text(main, R.id.mtv_next_challenge_time).matches("离开始还有" + COUNTDOWN));
        // Logged out, the current-period card stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.mcl_current_challenge).getVisibility());
    }

    @Test
    public void switchingTypesChangesTheTextsAndReloadsThePeriods() {
        // A phone number of its own, so this account's sign-ups and gold on the shared backend are
        // not touched by other tests.
        String phone = "13907000002";
        TestSession.logIn(phone);
        MainActivity main = openTab();
        assertEquals("免费报名 瓜分大量金币", text(main, R.id.mtv_challenge_sign_up));

        // The new text arrives only after the reload for that type answers, hence waitFor rather
        // than an assertion.
        click(main, R.id.mtv_challenge_6000);
        waitFor(() -> "500金币 立即报名".equals(text(main, R.id.mtv_challenge_sign_up)));
        assertEquals("完成6000步", text(main, R.id.mtv_challenge_step));
        assertEquals("花费金币", text(main, R.id.mtv_challenge_content));
        ImageView bg = main.findViewById(R.id.miv_challenge_bg);
        assertEquals(R.mipmap.bg_challenge_6000, shadowOf(bg.getDrawable()).getCreatedFromResId());

        // Joins type "2" through the service, past the screen, which learns of it only when
        // switching away and back makes it reload.
        fund(phone, 500);
        RetrofitManager.getInstance().getChallengeService().join_challenge(json("{\"type\":\"2\"}")).blockingFirst();
        click(main, R.id.mtv_challenge_2000);
        click(main, R.id.mtv_challenge_6000);
        waitFor(() -> "已报名".equals(text(main, R.id.mtv_challenge_sign_up)));

        click(main, R.id.mtv_challenge_2000);
        // Step text and background change at once on the tap; only the sign-up text waits for the
        // reload.
        assertEquals("完成2000步", text(main, R.id.mtv_challenge_step));
        assertEquals(R.mipmap.bg_challenge_2000, shadowOf(bg.getDrawable()).getCreatedFromResId());
        waitFor(() -> "免费报名 瓜分大量金币".equals(text(main, R.id.mtv_challenge_sign_up)));
    }

    @Test
    public void theGoldTypeTappedBeforeTheGoldSettingsArriveShowsItsFeeOnceTheyDo() {
        TestSession.logIn("13907000007");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As on a first start whose settings request has not answered yet: nothing cached.
        SPHelper.getInstance().remove(SPHelper.GOLD_SETTING);
        main.findViewById(com.soldenor.joywalk.main.R.id.mtv_tab_challenge).performClick();

        // The fee shown depends on the gold settings, removed above, so the expected text can only
        // appear once they have arrived.
        click(main, R.id.mtv_challenge_6000);
        waitFor(() -> "500金币 立即报名".equals(text(main, R.id.mtv_challenge_sign_up)));
    }

    @Test
    public void joinedShowsTheCurrentCardAndItsStatus() {
        String phone = "13907000003";
        TestSession.logIn(phone);
        // Moves the server's date ahead; finally undoes it, 10 plus 1 = 11 days, even when an
        // assertion fails.
        BackendServer.shiftDays(10);
        try {
            // Joins once, then again a day later: the first sign-up's period is now the current
            // one, period(0), and the second is the next one.
            fund(phone, 500);
            RetrofitManager.getInstance().getChallengeService().join_challenge(json("{\"type\":\"2\"}")).blockingFirst();
            BackendServer.shiftDays(1);
            fund(phone, 500);
            RetrofitManager.getInstance().getChallengeService().join_challenge(json("{\"type\":\"2\"}")).blockingFirst();
            MainActivity main = openTab();
            click(main, R.id.mtv_challenge_6000);
            // No steps are recorded for today yet, so the status is the not-reached one.
            waitFor(() -> "未达标".equals(text(main, R.id.mtv_current_challenge_status)));
            assertEquals(View.VISIBLE, main.findViewById(R.id.mcl_current_challenge).getVisibility());
            assertEquals(period(0) + "期", text(main, R.id.mtv_current_challenge_period));
            // The pool shows 500, the fee of the sign-up made for this period.
            assertEquals("500", text(main, R.id.mtv_current_challenge_total_gold));
            assertTrue(text(main, R.id.mtv_current_challenge_end).matches("离结束还有" + COUNTDOWN));
            waitFor(() -> "已报名".equals(text(main, R.id.mtv_challenge_sign_up)));

            // With 6000 steps set, switching away hides the card for the type not joined, and
            // switching back reloads it with the new status.
            BackendServer.setTodaySteps(phone, 6000);
            click(main, R.id.mtv_challenge_2000);
            waitFor(() -> main.findViewById(R.id.mcl_current_challenge).getVisibility() == View.GONE);
            click(main, R.id.mtv_challenge_6000);
            waitFor(() -> "已达标".equals(text(main, R.id.mtv_current_challenge_status)));
            assertEquals("1", text(main, R.id.mtv_current_challenge_finish));
            // With one finisher counted, the forecast equals the whole 500 pool.
            assertEquals("500", text(main, R.id.mtv_current_challenge_forecast));
        } finally {
            BackendServer.shiftDays(-11);
        }
    }

    @Test
    public void joiningTheFreeChallengePlaysTheVideo() {
        TestSession.logIn("13907000004");
        MainActivity main = openTab();
        // The default type is the free one, so no gold is needed.
        click(main, R.id.mtv_challenge_sign_up);

        waitFor(() -> "已报名".equals(text(main, R.id.mtv_challenge_sign_up)));
        assertEquals("欢迎参加" + period(1) + "期2000步赛", text(main, R.id.mtv_dia_suc_title));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("M月d日");
        // These use the local date, not the server's, so they hold only while the server is not
        // shifted.
        assertEquals(LocalDate.now().format(day) + "（今天）", text(main, R.id.mtv_dia_suc_today));
        assertEquals(LocalDate.now().plusDays(1).format(day) + "（00:00）", text(main, R.id.mtv_dia_suc_tomorrow));
        assertEquals(LocalDate.now().plusDays(1).format(day) + "（23:59）", text(main, R.id.mtv_dia_suc_houtian));
        // Checks the sign-up on the server, not just on screen.
        assertEquals(1, RetrofitManager.getInstance().getChallengeService().next_challenge("1").blockingFirst().data.getIf_sign());
    }

    @Test
    public void joiningTheGoldChallengeTakesTheFee() {
        String phone = "13907000005";
        TestSession.logIn(phone);
        MainActivity main = openTab();
        click(main, R.id.mtv_challenge_6000);
        click(main, R.id.mtv_challenge_sign_up);
        // The new account has not yet been funded, so the 500 fee cannot be paid.
        waitFor(() -> ShadowToast.showedCustomToast("金币不足", android.R.id.message));

        fund(phone, 600);
        click(main, R.id.mtv_challenge_sign_up);
        waitFor(() -> ("欢迎参加" + period(1) + "期6000步赛").equals(text(main, R.id.mtv_dia_suc_title))
                && "已报名".equals(text(main, R.id.mtv_challenge_sign_up)));
        // 600 funded less the 500 fee leaves 100.
        assertEquals("100", gold());
        assertEquals(1, RetrofitManager.getInstance().getChallengeService().next_challenge("2").blockingFirst().data.getIf_sign());
    }

    @Test
    public void lastPeriodsRewardIsClaimedFromTheDialog() {
        String phone = "13907000006";
        TestSession.logIn(phone);
        // Shifted 20, then 1 and 1 more; finally undoes all 22.
        BackendServer.shiftDays(20);
        try {
            MainActivity main = openTab();
            click(main, R.id.mtv_challenge_sign_up);
            waitFor(() -> "已报名".equals(text(main, R.id.mtv_challenge_sign_up)));
            click(main, R.id.mtv_dia_ok);
            // text() returns "" once the dialog's title view is gone.
            waitFor(() -> text(main, R.id.mtv_dia_suc_title).isEmpty());
            // Steps set on the day after signing up, which meets the 2000 target; the next shift
            // ends that period, leaving a reward to claim.
            BackendServer.shiftDays(1);
            BackendServer.setTodaySteps(phone, 2000);
            BackendServer.shiftDays(1);
            // Read after the last shift, so the comparison starts from that day's balance.
            String before = gold();

            // Leaving and re-entering the tab makes it ask again for the last period, which now
            // has a reward.
            click(main, com.soldenor.joywalk.main.R.id.mtv_tab_sport);
            click(main, com.soldenor.joywalk.main.R.id.mtv_tab_challenge);
            waitFor(() -> "立即领取".equals(text(main, R.id.mtv_dia_ok)));
            assertEquals("金币+100", text(main, R.id.mtv_dia_award));
            click(main, R.id.mtv_dia_ok);
            waitFor(() -> !before.equals(gold()));
            // Exact arithmetic, e.g. a balance of 40 must become "140".
            assertEquals(String.valueOf(Integer.parseInt(before) + 100), gold());
        } finally {
            BackendServer.shiftDays(-22);
        }
    }

    @Test
    public void rulesOpenTheWebPage() {
        MainActivity main = openTab();
        click(main, R.id.mtv_challenge_rules);

        Intent next = started(WebViewActivity.class);
        // The "name" extra selects which page the web screen opens.
        assertEquals("challengerules", next.getStringExtra("name"));
    }

    /** The main screen with the challenge tab shown and its next period loaded. */
    private MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, com.soldenor.joywalk.main.R.id.mtv_tab_challenge);
        // This text is set only when the next period has loaded, so the tab is ready when this
        // returns.
        waitFor(() -> text(main, R.id.mtv_next_challenge_time).startsWith("离开始还有"));
        return main;
    }

    /** Clicks the view (also in dialogs) past the double-click guard. */
    private static void click(Activity activity, int id) {
        // Moves the clock on a second so that taps in quick succession are not taken as one double
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().findViewById(id).performClick();
        // Runs the work the tap queued before the next step.
        idle();
    }

    /** yyyyMMdd of the server's today plus the given days, as its periods are named. */
    private static String period(int plus) {
        // Always asks for type "1"; the period names of the other type are taken to be the same.
        String today = RetrofitManager.getInstance().getChallengeService().next_challenge("1").blockingFirst().data.getPeriod();
        // period(1) returns that name unchanged and period(0) the day before it, the current
        // period's name.
        return LocalDate.parse(today, DateTimeFormatter.BASIC_ISO_DATE).plusDays(plus - 1).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** Adds gold after the server's daily gold-to-cash exchange has run, so it stays gold today. */
    private static void fund(String phone, int gold) {
        // The return value is dropped; only the request itself matters.
        gold();
        BackendServer.addGold(phone, gold);
    }
}
