/*
 * Tests SportActivity recording a run under Robolectric. setUp grants fine location, and start
 * logs a phone in and builds the activity. move feeds simulated GPS fixes through the shadow
 * LocationManager, and idle(n) advances the main looper's clock so the activity's timer ticks
 * without real waiting. Assertions read view texts, the map's polylines fetched by reflection from
 * AMap, and the run statistics the backend returns afterwards. mActivity must be set, by start or
 * directly, before move, click, text or polylines are used.
 */
package com.soldenor.joywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polyline;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.sport.RunStatisInfo;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.sport.activity.SportActivity;
import com.soldenor.joywalk.sport.activity.SportMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/** Recording a run: track and timer, pause/continue, the blocked Back key, ending short and long runs, turning the phone; the map screen. */
@RunWith(RobolectricTestRunner.class)
public class SportActivityTest {

    /**
     * The activity under test. start assigns it, and the recreate test assigns it directly.
     */
    private SportActivity mActivity;

    @Before
    public void setUp() {
        TestSession.prepare();
        // Granted before any test builds SportActivity, so the permission is already held when the
        // activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void fixesExtendTheLineWhileTheTimerTicksAndPauseStopsBoth() {
        start("13906000021");
        // Opens the full map panel, whose container must become visible.
        click(R.id.mview_sport_map);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.mll_map_level).getVisibility());
        move(0);
        move(0.0001);
        // Two fixes make one line of two points.
        assertEquals(2, polylines().get(0).getPoints().size());
        String time = text(R.id.mtv_sport_map_time);
        idle(3);
        // Three seconds on the looper clock move the timer by exactly three seconds. seconds
        // converts the hh:mm:ss text for the comparison.
        assertEquals(seconds(time) + 3, seconds(text(R.id.mtv_sport_map_time)));
        assertEquals(text(R.id.mtv_sport_map_time), text(R.id.mtv_sport_average_duration));
        back();
        // While running, Back is swallowed and only shows a toast telling the user to pause first.
        assertTrue(ShadowToast.showedToast("退出请点击暂停按钮，再结束运动"));

        click(R.id.mll_sport_pause);
        assertEquals(View.GONE, mActivity.findViewById(R.id.mll_sport_pause).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.mll_sport_continue).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.mll_sport_end).getVisibility());
        time = text(R.id.mtv_sport_map_time);
        move(0.0002);
        idle(3);
        // While paused, the timer stays frozen and the fix at 0.0002 adds no point to the line.
        assertEquals(time, text(R.id.mtv_sport_map_time));
        assertEquals(2, polylines().get(0).getPoints().size());
        back();
        assertTrue(ShadowToast.showedToast("退出请点击结束按钮"));
        // Back while paused is also blocked, with a different toast, and the activity stays open.
        assertFalse(mActivity.isFinishing());

        click(R.id.mll_sport_continue);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.mll_sport_pause).getVisibility());
        // Continuing brings back the pause button and hides the end button.
        assertEquals(View.GONE, mActivity.findViewById(R.id.mll_sport_end).getVisibility());
        move(0.0003);
        assertEquals(seconds(time) + 3, seconds(text(R.id.mtv_sport_map_time)));
        move(0.0004);
        // The way covered while paused is neither drawn nor counted: two lines of 11 m each.
        assertEquals(2, polylines().size());
        assertEquals(2, polylines().get(0).getPoints().size());
        assertEquals(2, polylines().get(1).getPoints().size());
        // Mileage is shown in kilometres. 0.022 km is the two 11 m stretches, and the 0.001
        // tolerance absorbs rounding.
        assertEquals(0.022, Float.parseFloat(text(R.id.mtv_mileage)), 0.001);
        click(R.id.mfl_running_map_close);
        // Closing the map panel hides it again.
        assertEquals(View.GONE, mActivity.findViewById(R.id.mll_map_level).getVisibility());
    }

    @Test
    public void endingUnder100MetresAsksToEndOrGoOn() {
        start("13906000022");
        move(0);
        // 0.0005° of latitude is about 56 m (1° ≈ 111 km). That is under 100 m, so ending opens
        // the end-or-continue dialog instead of saving.
        move(0.0005);
        click(R.id.mll_sport_pause);
        click(R.id.mll_sport_end);
        View decor = mActivity.getWindow().getDecorView();
        decor.findViewById(R.id.dia_sport_continue).performClick();
        idle(1);
        // Continuing removes the dialog from the window and keeps the activity open.
        assertNull(decor.findViewById(R.id.dia_sport_continue));
        assertFalse(mActivity.isFinishing());

        click(R.id.mll_sport_end);
        decor.findViewById(R.id.dia_sport_end).performClick();
        assertTrue(mActivity.isFinishing());
        // Ending from the dialog finishes the activity without saving, so the backend still counts
        // zero runs.
        assertEquals(0, RetrofitManager.getInstance().getSportService().run_statis().blockingFirst().data.getTimes());
    }

    @Test
    public void endingAt100MetresOrMoreDrawsTheTrackAndSavesTheRun() {
        start("13906000023");
        move(0);
        move(0.001);
        move(0.002);
        // Two steps of 0.001° are about 111 m each, 0.222 km in all, which is above the 100 m
        // limit.
        assertEquals(0.222, Float.parseFloat(text(R.id.mtv_mileage)), 0.001);
        click(R.id.mll_sport_pause);
        click(R.id.mll_sport_end);
        // Saving the run is asynchronous, so the test waits for the activity to finish.
        TestSession.waitFor(mActivity::isFinishing);
        assertEquals(2, polylines().size());
        // After the run ends the map holds a second line that carries all three fixes.
        assertEquals(3, polylines().get(1).getPoints().size());
        RunStatisInfo statis = RetrofitManager.getInstance().getSportService().run_statis().blockingFirst().data;
        assertEquals(1, statis.getTimes());
        // The backend reports the 0.222 km run as "0.22".
        assertEquals("0.22", statis.getTotal_mileage());
        // Fixes are saved as "latitude,longitude" pairs joined by ";" in the order they arrived,
        // starting from move's base point 30.0,120.0.
        assertEquals("30.0,120.0;30.001,120.0;30.002,120.0", BackendServer.lastRunCoordinates("13906000023"));
    }

    @Test
    public void turningThePhoneWhileRunningStopsTheOldScreensTimer() {
        TestSession.logIn("13906000024");
        ActivityController<SportActivity> controller = Robolectric.buildActivity(SportActivity.class).setup();
        mActivity = controller.get();
        idle(2);
        // After recreate, mActivity still points at the instance from before. The reads below
        // therefore check that the old screen's timer no longer advances.
        controller.recreate();
        String time = text(R.id.mtv_sport_map_time);
        idle(3);
        assertEquals(time, text(R.id.mtv_sport_map_time));
    }

    @Test
    public void sportMapActivityOpens() {
        SportMapActivity map = Robolectric.buildActivity(SportMapActivity.class).setup().get();
        // A freshly opened map screen starts its timer at zero.
        assertEquals("00:00:00", ((TextView) map.findViewById(R.id.mtv_sport_map_time)).getText().toString());
    }

    private void start(String phone) {
        // Logs in before the activity is built, so the activity sees the session from its first
        // load.
        TestSession.logIn(phone);
        mActivity = Robolectric.buildActivity(SportActivity.class).setup().get();
        TestSession.idle();
    }

    /** The device reports a fix {@code north} degrees north of the start, 2 s after the last one. */
    private void move(double north) {
        // Advancing 2 s first spaces each fix 2 s after the previous one, and it lets the timer
        // tick in between.
        idle(2);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Every fix shares longitude 120.0, so the distance between fixes comes only from the
        // latitude offset.
        location.setLatitude(30.0 + north);
        location.setLongitude(120.0);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // Delivers the fix to the location listeners registered with the manager. The idle that
        // follows runs whatever work they post.
        shadowOf(manager).simulateLocation(location);
        TestSession.idle();
    }

    /** The lines the map holds (the map stand-in keeps them for drawing only). */
    @SuppressWarnings("unchecked")
    private List<Polyline> polylines() {
        try {
            Method method = AMap.class.getDeclaredMethod("getPolylines");
            // setAccessible lets the call reach the method whatever its access level.
            method.setAccessible(true);
            return (List<Polyline>) method.invoke(((MapView) mActivity.findViewById(R.id.mmap_sport_map)).getMap());
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an AssertionError, so the test fails instead of
            // erroring.
            throw new AssertionError(e);
        }
    }

    private void back() {
        // Sends both the down and the up event, so the Back handling is exercised whichever of the
        // two the activity reacts to.
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestSession.idle();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        TestSession.idle();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private static int seconds(String hms) {
        String[] parts = hms.split(":");
        // Expects exactly three fields. For example, "01:02:03" gives 3600 + 120 + 3 = 3723.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs every task due in that span,
        // including the timer's delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
