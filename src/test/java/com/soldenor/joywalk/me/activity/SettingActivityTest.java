/*
 * Drives SettingActivity through the cache size and clearing, the version shown, the update check
 * in its up-to-date and newer cases, and logout with and without a session. Confirmations appear
 * as dialogs in the activity's window. The click helper therefore looks ids up from the decor view
 * and idles the main looper after each tap. BackendServer.setLatestVersion fixes what the update
 * check will return, and it is called before the screen is built.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.meTab;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.king.app.updater.service.DownloadService;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.DownloadingDialog;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: version and cache size, clearing the cache, the update check and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        TestSession.prepare();
        // the rows' fast-click guard (AppUtils.isFastClick) is static and runs on the wall clock
        Thread.sleep(1000);
    }

    @Test
    public void showsVersionAndClearsTheCache() throws Exception {
        // An 8192-byte file in the cache dir makes the shown cache size non-zero before the screen
        // reads it.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk"))) {
            out.write(new byte[8192]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.mtv_cache_size);
        // The version name is shown with an uppercase "V" prefix.
        assertEquals("V0.10.1", ((TextView) setting.findViewById(R.id.mtv_setting_version_name)).getText().toString());
        assertNotEquals("0K", size.getText().toString());

        setting.findViewById(R.id.setting_clear_cache).performClick();
        // idle runs the click's work, so the confirmation dialog is showing before its text is
        // read.
        idle();
        assertEquals("确认清除缓存？", text(setting, R.id.mtv_dia_confirm_msg));
        click(setting, R.id.dia_confirm_ok);
        // Once the clear is confirmed, the size label reads 0K.
        assertEquals("0K", size.getText().toString());
    }

    @Test
    public void upToDateCheckToastsTheVersion() {
        // The server's latest version equals the app's own 0.10.1, so the check only shows a
        // toast, this time with a lowercase "v".
        BackendServer.setLatestVersion("0.10.1", false, "");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_check_updata).performClick();
        waitFor(() -> ShadowToast.showedToast("已经是最新版本 v0.10.1"));
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        BackendServer.setLatestVersion("0.11.0", false, "修复了一些问题");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The download service is created by hand and registered, so that a bindService call for
        // DownloadService is answered with this instance's binder.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(setting, DownloadService.class), service.onBind(null));

        setting.findViewById(R.id.setting_check_updata).performClick();
        // The update dialog appears only after the check's response, so its message view is polled
        // in the window.
        waitFor(() -> setting.getWindow().getDecorView().findViewById(R.id.mtv_dia_updata_msg) != null);
        assertEquals("修复了一些问题", text(setting, R.id.mtv_dia_updata_msg));
        click(setting, R.id.mtv_dia_updata_ok);
        // Accepting the update shows a DownloadingDialog and a toast, and the dialog stops showing
        // when the download ends.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadingDialog);
        assertTrue(ShadowToast.showedToast("开始下载…"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // downloaded: the installer is asked to open the package
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("joywalk-0.11.0.apk"));
    }

    @Test
    public void logoutClosesSettingsAndTheMeTabShowsLoggedOut() {
        TestSession.logIn("13903000001");
        FragmentMeMainBinding me = meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The Me tab must first show the user's name and not the logged-out text, so that the
        // later change back can only come from the logout.
        waitFor(() -> !"登录/注册".contentEquals(me.mtvMineUsername.getText()));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.mtv_logout).performClick();
        idle();
        assertEquals("确认退出登录吗？", text(setting, R.id.mtv_dia_confirm_msg));
        click(setting, R.id.dia_confirm_ok);
        waitFor(setting::isFinishing);
        // Logout clears the login flag and the stored "USERINFOS". The Me tab, which is already
        // open, shows the logged-out text by the time the screen has finished.
        assertFalse(Cache.LOGINTYPE.getValue(setting));
        assertFalse(SPHelper.getInstance().contains("USERINFOS"));
        assertEquals("登录/注册", me.mtvMineUsername.getText().toString());
    }

    @Test
    public void logoutWhenLoggedOutAsksToLogIn() {
        // No TestSession.logIn here, so confirming logout only shows a toast and the screen stays
        // open.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.mtv_logout).performClick();
        idle();
        click(setting, R.id.dia_confirm_ok);
        assertTrue(ShadowToast.showedToast("未登录请先登录"));
        assertFalse(setting.isFinishing());
    }

    /**
     * Dialog views live in the window rather than in the content layout, so the lookup starts at
     * the decor view. idle then runs what the click posted.
     */
    private static void click(Activity activity, int id) {
        activity.getWindow().getDecorView().findViewById(id).performClick();
        idle();
    }
}
