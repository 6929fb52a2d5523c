/*
 * Checks common helpers under Robolectric: the confirm dialog, the double-click guard, float
 * formatting and single delivery of a live event.
 */
package com.peldevo.tour.common;

import static com.soldenor.joywalk.TestSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.util.NumberUtils;
import com.peldevo.tour.common.view.NoDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonLayerTest {

    @Test
    public void confirmDialogShowsMessageAndOkCallsListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        boolean[] confirmed = {false};
        DialogUtils.showConfirmDialog(activity, "确定要退出登录吗？", v -> confirmed[0] = true);
        // idle runs the queued main-thread work so the dialog is shown before its views are looked
        // up.
        idle();

        TextView msg = activity.findViewById(R.id.mtv_dia_confirm_msg);
        assertEquals("确定要退出登录吗？", msg.getText().toString());
        activity.findViewById(R.id.dia_confirm_ok).performClick();
        idle();

        assertTrue(confirmed[0]);
        // After OK the message view can no longer be found, so the dialog has closed.
        assertNull(activity.findViewById(R.id.mtv_dia_confirm_msg));
    }

    @Test
    public void noDoubleClickListenerDropsAFastSecondClick() {
        int[] clicks = {0};
        View view = new View(Robolectric.setupActivity(Activity.class));
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clicks[0]++;
            }
        });
        view.performClick();
        view.performClick();
        // The clock has not moved between the two clicks, so the second one is dropped.
        assertEquals(1, clicks[0]);

        // Advancing by exactly the minimum delay is enough for the next click to count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NoDoubleClickListener.MIN_CLICK_DELAY_TIME));
        view.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void keepPrecisionCutsAFloatAsItIsWritten() {
        // 0.7f is not exactly 0.7 as a binary float, yet one decimal place must still give "0.7".
        assertEquals("0.7", NumberUtils.keepPrecision(0.7f, 1));
    }

    @Test
    public void singleLiveEventDeliversAValueOnce() {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();
        // setupActivity has resumed the activity, so this observer is active and receives values
        // at once.
        event.observe(activity, first::add);

        event.setValue("ok");
        // An observer added after the value was set must not receive it.
        event.observe(activity, late::add);

        assertEquals(1, first.size());
        assertTrue(late.isEmpty());
    }
}
