/*
 * Opens MainActivity under Robolectric and checks the Me tab through its binding, both logged in
 * and logged out. Wallet and gold figures come from values seeded in BackendServer or changed
 * through the user service. Posting MeCurdEvent codes then shows what each one reloads. Code 4001
 * refreshes gold and task state, 4002 the member's name, 4003 with a code binds WeChat, and 4000
 * after a logout resets the page. The controller field keeps the activity reachable for lifecycle
 * changes and dialogs.
 */
package com.soldenor.joywalk.me.fragment;

import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.meTab;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.activity.login.LoginActivity;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBinding;
import com.soldenor.joywalk.sport.activity.LotteryActivity;
import com.soldenor.joywalk.sport.activity.SignInActivity;
import com.soldenor.joywalk.sport.activity.StepReceiveGoldActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Me tab: header, wallet figures, daily tasks, the invitation share and the events 4000-4003. */
@RunWith(RobolectricTestRunner.class)
public class MainMeFragmentTest {

    /**
     * Set by openMe, so each test can pause or stop the activity and search its window.
     */
    private ActivityController<MainActivity> mController;

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void loggedInShowsTheMemberItsWalletAndTasks() {
        String phone = "13904000001";
        UserInfo user = TestSession.logIn(phone);
        // 3.456 is shown as "3.45", so the wallet figure is cut at two decimals, not rounded to
        // 3.46.
        BackendServer.addRmb(phone, "3.456");
        FragmentMeMainBinding me = openMe();
        waitFor(() -> me.mtvRenminbi.getText().toString().equals("3.45")
                && "去完成".contentEquals(me.mtvWalk.getText())
                && user.getName().contentEquals(me.mtvMineUsername.getText()));

        assertEquals(user.getName(), me.mtvMineUsername.getText().toString());
        assertEquals("友步码：" + user.getInvite_code(), me.mtvJoywalkCode.getText().toString());
        assertEquals("0", me.mtvCoinsToday.getText().toString());
        assertEquals("0.0000", me.mtvEquityToken.getText().toString());
        // The WeChat binding row shows while the account is unbound; the events test hides it.
        assertEquals(View.VISIBLE, me.mllBindWechat.getVisibility());
        assertTrue(me.mivMineHead.getDrawable() != null);
        assertEquals("+100", me.mtvInviteFriendGold.getText().toString());
        assertEquals("+40", me.mtvWalkGold.getText().toString());
        assertEquals("去完成", me.mtvDaySignIn.getText().toString());
    }

    @Test
    public void loggedOutShowsZerosAndTheHeaderOpensTheLogIn() {
        FragmentMeMainBinding me = openMe();
        // The sign-in reward loads even when logged out, so it marks the end of the page's
        // loading.
        waitFor(() -> "+20".contentEquals(me.mtvDaySignInGold.getText()));

        assertEquals("登录/注册", me.mtvMineUsername.getText().toString());
        assertEquals("0", me.mtvRenminbi.getText().toString());
        assertEquals("去完成", me.mtvLottery.getText().toString());
        // Logged out, both the header and the invite button open the log-in screen, hence two
        // expected launches.
        me.mclUserMsg.performClick();
        me.mtvInvite.performClick();
        started(LoginActivity.class);
        started(LoginActivity.class);
    }

    @Test
    public void openTasksOpenTheirScreensAndTheVideoCompletesItsTask() {
        TestSession.logIn("13904000002");
        FragmentMeMainBinding me = openMe();
        waitFor(() -> "去完成".contentEquals(me.mtvWatchAd.getText()));

        me.mtvDaySignIn.performClick();
        started(SignInActivity.class);
        me.mtvLottery.performClick();
        started(LotteryActivity.class);
        me.mtvWalk.performClick();
        started(StepReceiveGoldActivity.class);
        // Watching the video completes the task, so its label turns to claim.
        me.mtvWatchAd.performClick();
        waitFor(() -> "去领取".contentEquals(me.mtvWatchAd.getText()));
    }

    @Test
    public void inviteSharesTheLinkAndItsRewardIsClaimed() {
        String phone = "13904000003";
        TestSession.logIn(phone);
        FragmentMeMainBinding me = openMe();
        waitFor(() -> "去完成".contentEquals(me.mtvInviteFriend.getText()));

        // WeChat must be installed before the tap, or the share would not be handed to it.
        installWeChat();
        me.mtvInvite.performClick();
        String url = RetrofitManager.getInstance().getUserService().invite_url().blockingFirst().data.getUrl();
        // The share starts asynchronously; peeking waits without consuming, and the next line
        // takes it for checking.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        assertEquals(url, share.getStringExtra("_wxwebpageobject_webpageUrl"));
        // Event 4001 reloads the tasks, which now show the invitation reward as claimable.
        EventBus.getDefault().post(new MeCurdEvent(4001));
        waitFor(() -> "去领取".contentEquals(me.mtvInviteFriend.getText()));

        // Claiming completes the task and opens a reward dialog in the activity's window, and
        // today's coins then read 100.
        me.mtvInviteFriend.performClick();
        waitFor(() -> "已完成".contentEquals(me.mtvInviteFriend.getText()));
        View award = mController.get().getWindow().getDecorView().findViewById(com.peldevo.tour.common.R.id.mtv_dia_award);
        assertEquals("金币+100", ((TextView) award).getText().toString());
        waitFor(() -> "100".contentEquals(me.mtvCoinsToday.getText()));
    }

    @Test
    public void eventsRefreshThePage() {
        String phone = "13904000004";
        TestSession.logIn(phone);
        FragmentMeMainBinding me = openMe();
        waitFor(() -> "0".contentEquals(me.mtvCoinsToday.getText()));

        // Gold added on the backend shows only after event 4001 asks the page to reload.
        BackendServer.addGold(phone, 55);
        EventBus.getDefault().post(new MeCurdEvent(4001));
        waitFor(() -> "55".contentEquals(me.mtvCoinsToday.getText()));

        RetrofitManager.getInstance().getUserService().update_member_info(json("{\"name\":\"新名字\"}")).blockingFirst();
        EventBus.getDefault().post(new MeCurdEvent(4002));
        waitFor(() -> "新名字".contentEquals(me.mtvMineUsername.getText()));

        // Event 4003 with a code binds WeChat: the row hides and the backend reports the account
        // as bound.
        EventBus.getDefault().post(new MeCurdEvent(4003, "wx-code-4"));
        waitFor(() -> me.mllBindWechat.getVisibility() == View.GONE);
        assertEquals("1",
                RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst().data.getBind_wx());

        // With the activity stopped, a further 4003 leaves the shown name as it was.
        mController.pause().stop();
        EventBus.getDefault().post(new MeCurdEvent(4003, "wx-code-5"));
        idle();
        assertEquals("新名字", me.mtvMineUsername.getText().toString());

        // After the flag is set to logged out, event 4000 returns the page to its logged-out
        // header and zero coins.
        Cache.LOGINTYPE.putValue(false, RuntimeEnvironment.getApplication());
        EventBus.getDefault().post(new MeCurdEvent(4000));
        idle();
        assertEquals("登录/注册", me.mtvMineUsername.getText().toString());
        assertEquals("0", me.mtvCoinsToday.getText().toString());
    }

    private FragmentMeMainBinding openMe() {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        // meTab gets the Me tab's binding out of the running main activity.
        return meTab(mController.get());
    }

    /** WeChat present on the device (the SDK hands its requests to it). */
    private static void installWeChat() {
        // A package with WeChat's name and one signature is enough for the share to be routed to
        // it; earlier launches are then cleared so the next check sees only the share.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
