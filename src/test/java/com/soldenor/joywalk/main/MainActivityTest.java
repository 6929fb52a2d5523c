package com.soldenor.joywalk.main;

import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.king.app.updater.service.DownloadService;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.event.ChallengeEvent;
import com.peldevo.tour.common.event.MainCurdEvent;
import com.peldevo.tour.common.util.DownloadingDialog;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: its tabs, the start-up checks, the first-run agreement and the session after a
 * log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Filled by onEvent; EventBus's default delivery runs it on the posting thread.
     */
    private final List<Integer> mChallengeEvents = new ArrayList<>();
    /**
     * Controllers of every started screen, so tearDown can take each through its lifecycle.
     */
    private final List<ActivityController<MainActivity>> mStarted = new ArrayList<>();
    private Application mApp;

    @Before
    public void setUp() {
        TestSession.prepare();
        mApp = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The server then reports the app's own version, not forced, for whichever test runs next.
        BackendServer.setLatestVersion(com.soldenor.joywalk.BuildConfig.VERSION_NAME, false, "");
        // SPHelper keeps one preferences object for the whole run.
        SPHelper.getInstance().remove(SPHelper.UPDATE_FLAG);
        EventBus.getDefault().unregister(this);
        // Started screens stay subscribed to the shared EventBus until destroyed.
        for (ActivityController<MainActivity> controller : mStarted) {
            // Pause, stop, then destroy, the lifecycle order an ActivityController must follow.
            controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onEvent(ChallengeEvent event) {
        mChallengeEvents.add(event.getCode());
    }

    @Test
    public void tappingATabShowsItAndTheChallengeTabAsksForTheLastPeriod() {
        TestSession.logIn("13908000101");
        EventBus.getDefault().register(this);
        MainActivity main = start();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // After start only the sport tab's fragment has been added.
        assertEquals(1, fragments.size());
        Fragment sport = fragments.get(0);

        main.findViewById(R.id.mtv_tab_challenge).performClick();
        idle();
        // Index 1, as fragments are added in the order tabs are first shown.
        Fragment challenge = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(sport.isHidden());
        assertFalse(challenge.isHidden());
        assertTrue(main.findViewById(R.id.mtv_tab_challenge).isSelected());
        // Exactly one event, code 3000; a second post or another code fails the list equality.
        assertEquals(Arrays.asList(3000), mChallengeEvents);

        main.findViewById(R.id.mtv_tab_sport).performClick();
        idle();
        assertFalse(sport.isHidden());
        assertTrue(challenge.isHidden());
    }

    @Test
    public void startUpStoresTheSessionAndAsksForLocationAndStorage() {
        UserInfo user = TestSession.logIn("13908000202");
        // With both removed, the values read below must come from the start-up's own requests,
        // which answer later, hence waitFor.
        SPHelper.getInstance().remove(SPHelper.USERINFOS);
        SPHelper.getInstance().remove(SPHelper.GOLD_SETTING);
        MainActivity main = start();
        waitFor(() -> MyConverter.getUserInfo() != null && MyConverter.getGoldSetting() != null);
        assertEquals(user.getId(), MyConverter.getUserInfo().getId());
        assertNotNull(MyConverter.getGoldSetting().getDay_task());

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // Every permission denied, so the toast names both location and storage.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        assertEquals("缺少定位权限、存储权限，这会导致地图、导航、拍照等部分功能无法使用",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForcedUpdateHasNoCancelAndClosingItLeavesTheApp() {
        // A version above the app's, marked as forced, with its message.
        BackendServer.setLatestVersion("9.0.0", true, "必须更新");
        MainActivity main = startAgreed();
        // The dialog appears only after the version request answers.
        waitFor(() -> dialogView(main, R.id.mtv_dia_updata_ok) != null);
        assertEquals("必须更新", ((TextView) dialogView(main, R.id.mtv_dia_updata_msg)).getText().toString());
        assertEquals(View.GONE, dialogView(main, R.id.mtv_dia_updata_cancel).getVisibility());

        // Both key down and key up are sent, as a real back press does.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOptionalUpdateOnceDismissedIsNotOfferedAgain() {
        BackendServer.setLatestVersion("9.0.1", false, "可选更新");
        MainActivity main = startAgreed();
        waitFor(() -> dialogView(main, R.id.mtv_dia_updata_cancel) != null);
        dialogView(main, R.id.mtv_dia_updata_cancel).performClick();
        idle();
        // Cancelling closes the dialog but keeps the screen open.
        assertNull(dialogView(main, R.id.mtv_dia_updata_ok));
        assertFalse(main.isFinishing());

        MainActivity again = startAgreed();
        // Waits for the gold settings as a sign that the start-up requests have come back, so the
        // missing dialog is not just early.
        waitFor(() -> MyConverter.getGoldSetting() != null);
        idle();
        assertNull(dialogView(again, R.id.mtv_dia_updata_ok));
    }

    @Test
    public void updatingDownloadsTheNewVersionWithAProgressDialog() throws Exception {
        BackendServer.setLatestVersion("9.0.2", false, "新版本");
        // A real DownloadService, bound through the shadow, so a bindService call for it receives
        // this service's binder.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(mApp).setComponentNameAndServiceForBindService(
                new ComponentName(mApp, DownloadService.class), service.onBind(null));
        MainActivity main = startAgreed();
        waitFor(() -> dialogView(main, R.id.mtv_dia_updata_ok) != null);
        dialogView(main, R.id.mtv_dia_updata_ok).performClick();
        // The download's progress dialog becomes the latest dialog shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadingDialog);
        assertTrue(ShadowToast.showedToast("开始下载…"));
    }

    @Test
    public void theAgreementIsAskedOnceAndAgreeingStoresIt() {
        MainActivity main = start();
        // FIRSTDIALOG is not set here, so the agreement dialog shows.
        assertNotNull(dialogView(main, R.id.dia_agree_content));
        dialogView(main, R.id.dia_agree_app).performClick();
        idle();
        assertTrue(Cache.FIRSTDIALOG.getValue(mApp));
        assertNull(dialogView(main, R.id.dia_agree_app));

        // A second start with the flag stored shows no agreement.
        assertNull(dialogView(start(), R.id.dia_agree_app));
    }

    @Test
    public void refusingTheAgreementLeavesTheApp() {
        MainActivity main = start();
        dialogView(main, R.id.dia_exit_app).performClick();
        idle();
        assertTrue(main.isFinishing());
        // Refusing leaves FIRSTDIALOG false, so the agreement would be asked again.
        assertFalse(Cache.FIRSTDIALOG.getValue(mApp));
    }

    @Test
    public void afterALogInTheMeTabShowsTheUser() {
        MainActivity main = startAgreed();
        main.findViewById(R.id.mtv_tab_me).performClick();
        TextView name = main.findViewById(com.soldenor.joywalk.me.R.id.mtv_mine_username);
        // The logged-out prompt, shown before any session exists.
        waitFor(() -> "登录/注册".contentEquals(name.getText()));

        // As the log-in screens do: the token and the flag are stored, then 1001 is posted.
        UserInfo user = TestSession.logIn("13908000303");
        // The stored member is removed, so the name shown must come from the screen's own fetch
        // after the event.
        SPHelper.getInstance().remove(SPHelper.USERINFOS);
        EventBus.getDefault().post(new MainCurdEvent(1001));
        // The name shown ends with the phone's last four digits, 0303.
        waitFor(() -> "步友0303".contentEquals(name.getText()) && MyConverter.getUserInfo() != null);
        assertEquals(user.getId(), MyConverter.getUserInfo().getId());
    }

    private MainActivity startAgreed() {
        Cache.FIRSTDIALOG.putValue(true, mApp);
        return start();
    }

    private MainActivity start() {
        // setup takes the screen through create, start and resume; idle then runs what it queued.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mStarted.add(controller);
        idle();
        return controller.get();
    }

    private static View dialogView(MainActivity main, int id) {
        return main.getWindow().getDecorView().findViewById(id);
    }
}
