package com.soldenor.joywalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.peldevo.tour.common.permission.Permission;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.main.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The start (README): the backend stand-in runs, the app starts, the splash asks for the start-up
 * permissions and, granted, opens the main screen with its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // ARouter, EventBus and the view-model factories are static, so prepare runs before every
        // test.
        TestSession.prepare();
    }

    @Test
    public void grantedStartOpensTheMainScreenWithThreeTabs() {
        // Granted before the splash is built, so the permission check made during setup finds them
        // already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.APPSTART);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the work the splash queued on the main looper, so its next screen has been started
        // before it is read.
        TestSession.idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality: any extra or missing flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSession.idle();
        // Only the sport tab's fragment exists after start; the count of 3 depends on both of
        // these clicks.
        main.findViewById(com.soldenor.joywalk.main.R.id.mtv_tab_challenge).performClick();
        main.findViewById(com.soldenor.joywalk.main.R.id.mtv_tab_me).performClick();
        TestSession.idle();
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aDeniedPermissionClosesTheSplash() {
        // Nothing is granted here, so setup leaves a permission request recorded on the shadow.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // Every requested permission is granted except the first; with three requested, the
        // results are DENIED, GRANTED, GRANTED.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        results[0] = PackageManager.PERMISSION_DENIED;
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        TestSession.idle();

        // Matches the text inside android.R.id.message of a toast that has a custom view.
        assertTrue(ShadowToast.showedCustomToast("请开启相关权限", android.R.id.message));
        assertTrue(welcome.isFinishing());
    }
}
