/*
 * Robolectric tests of the run page inside MainActivity. Each test resets the session, opens
 * MainActivity and taps the 跑步 title to reach the page. It then reads the statistics views or
 * checks whether tapping the start button launched SportActivity. The logged-in test saves one run
 * record through the app's Retrofit sport service before the page opens, so the statistics shown
 * come from that single record.
 */
package com.soldenor.joywalk.sport;

import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static com.soldenor.joywalk.TestSession.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.sport.activity.SportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 跑步 page of the sport tab: the run statistics and the start-run gate. */
@RunWith(RobolectricTestRunner.class)
public class RunningTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void runPageShowsTheStatisticsAndStartsARun() {
        TestSession.logIn("13906000011");
        // One run of 600 s over 1500.0 m. The page shows 1.50 (km), an average duration of
        // 00:10:00, and a pace of 600 s / 1.5 km = 400 s = 06:40 per km.
        RetrofitManager.getInstance().getSportService().save_run_record(json("{\"coordinates\":\"\",\"duration\":\"600\",\"mileage\":\"1500.0\"}")).blockingFirst();
        MainActivity main = openRunPage();
        TextView times = main.findViewById(R.id.mtv_running_times);
        // The statistics arrive asynchronously, so the test waits for the run count before the
        // other fields are compared.
        waitFor(() -> "1".equals(times.getText().toString()));
        assertEquals("1.50", text(main, R.id.mtv_running_mileage));
        assertEquals("00:10:00", text(main, R.id.mtv_average_duration));
        assertEquals("06:40", text(main, R.id.mtv_average_pace));

        // Logged in, so the tap must launch SportActivity rather than show the login toast.
        main.findViewById(R.id.mll_start_running).performClick();
        assertTrue(startedSportActivity(main));
    }

    @Test
    public void loggedOutStartAsksToLogIn() {
        // No logIn call precedes this one, unlike the test above.
        MainActivity main = openRunPage();
        main.findViewById(R.id.mll_start_running).performClick();
        assertTrue(ShadowToast.showedToast("未登录请先登录"));
        assertFalse(startedSportActivity(main));
    }

    private static MainActivity openRunPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup so the title bar exists before it is searched.
        idle();
        withText(main.getWindow().getDecorView(), "跑步").performClick();
        // Lets the page switch finish before callers read the page's views.
        idle();
        return main;
    }

    private static boolean startedSportActivity(MainActivity main) {
        // Each getNextStartedActivity call removes that intent from Robolectric's queue, so this
        // drains all starts recorded so far. It returns true on the first intent whose explicit
        // component is SportActivity. Intents with no component are passed over.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && SportActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
