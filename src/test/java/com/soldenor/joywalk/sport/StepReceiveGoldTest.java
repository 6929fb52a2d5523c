/*
 * Tests the step-reward screen. Each test seeds today's step count on the backend for a logged-in
 * phone, then builds StepReceiveGoldActivity. It waits until the progress bar and the envelope
 * states have loaded before asserting. Envelope stages are compared by index through ENVELOPES, so
 * index i is the stage at (i + 1) × 1000 steps.
 */
package com.soldenor.joywalk.sport;

import static com.soldenor.joywalk.TestSession.gold;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.sport.activity.StepReceiveGoldActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The step-reward screen: six stages, the progress bar and the envelopes. */
@RunWith(RobolectricTestRunner.class)
public class StepReceiveGoldTest {

    /**
     * The six envelope views in stage order, indexed 0 to 5.
     */
    private static final int[] ENVELOPES = {R.id.mrl_step_envelope_1, R.id.mrl_step_envelope_2, R.id.mrl_step_envelope_3,
            R.id.mrl_step_envelope_4, R.id.mrl_step_envelope_5, R.id.mrl_step_envelope_6};

    private StepReceiveGoldActivity mActivity;

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void stagesProgressAndEnvelopesFollowTodaysSteps() {
        TestSession.logIn("13905200001");
        BackendServer.setTodaySteps("13905200001", 3456);
        mActivity = Robolectric.buildActivity(StepReceiveGoldActivity.class).setup().get();
        ProgressBar progress = mActivity.findViewById(R.id.step_task_progress);
        // Waits for both the progress and the third envelope, since they can arrive separately.
        waitFor(() -> progress.getProgress() == 3456 && mActivity.findViewById(ENVELOPES[2]).isClickable());
        assertEquals(6000, progress.getMax());
        assertEquals("1000步", text(R.id.mtv_prg_step1));
        assertEquals("6000步", text(R.id.mtv_step_num_6));
        assertEquals("60", text(R.id.mtv_step_gold_6));
        // 3456 steps pass the 1000, 2000 and 3000 stages but not 4000. Envelopes 0 to 2 are
        // clickable and 3 to 5 are not.
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 3, mActivity.findViewById(ENVELOPES[i]).isClickable());
        }
    }

    @Test
    public void claimingShowsTheRewardOpensTheEnvelopeAndTheVideoDoublesIt() {
        TestSession.logIn("13905200002");
        // 2500 steps reach only the first two stages, so ENVELOPES[1] is the highest claimable
        // one.
        BackendServer.setTodaySteps("13905200002", 2500);
        mActivity = Robolectric.buildActivity(StepReceiveGoldActivity.class).setup().get();
        waitFor(() -> mActivity.findViewById(ENVELOPES[1]).isClickable());

        mActivity.findViewById(ENVELOPES[1]).performClick();
        // The claim dialog shows the second stage's 20 coins.
        waitFor(() -> "20".equals(TestSession.text(mActivity, R.id.mtv_dia_coin)));
        mActivity.getWindow().getDecorView().findViewById(R.id.mtv_dia_ok).performClick();

        // After the dialog's OK, the balance reads 40, twice the 20 shown, and the claimed
        // envelope can no longer be clicked.
        waitFor(() -> gold().equals("40") && !mActivity.findViewById(ENVELOPES[1]).isClickable());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.gold_2).getVisibility());
        // The third stage stays closed because 2500 is under its 3000 steps.
        assertFalse(mActivity.findViewById(ENVELOPES[2]).isClickable());
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }
}
