package com.soldenor.joywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.sport.activity.StepReceiveGoldActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The step-reward screen: six stages, the progress bar and the envelopes. */
@RunWith(RobolectricTestRunner.class)
public class StepReceiveGoldTest {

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
        waitFor(() -> progress.getProgress() == 3456 && mActivity.findViewById(ENVELOPES[2]).isClickable());
        assertEquals(6000, progress.getMax());
        assertEquals("1000步", text(R.id.mtv_prg_step1));
        assertEquals("6000步", text(R.id.mtv_step_num_6));
        assertEquals("60", text(R.id.mtv_step_gold_6));
        for (int i = 0; i < 6; i++) {
            assertEquals(i < 3, mActivity.findViewById(ENVELOPES[i]).isClickable());
        }
    }

    @Test
    public void claimingShowsTheRewardOpensTheEnvelopeAndTheVideoDoublesIt() {
        TestSession.logIn("13905200002");
        BackendServer.setTodaySteps("13905200002", 2500);
        mActivity = Robolectric.buildActivity(StepReceiveGoldActivity.class).setup().get();
        waitFor(() -> mActivity.findViewById(ENVELOPES[1]).isClickable());

        mActivity.findViewById(ENVELOPES[1]).performClick();
        waitFor(() -> mActivity.getWindow().getDecorView().findViewById(R.id.mtv_dia_coin) != null);
        assertEquals("20", ((TextView) mActivity.getWindow().getDecorView().findViewById(R.id.mtv_dia_coin)).getText());
        mActivity.getWindow().getDecorView().findViewById(R.id.mtv_dia_ok).performClick();

        waitFor(() -> gold().equals("40") && !mActivity.findViewById(ENVELOPES[1]).isClickable());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.gold_2).getVisibility());
        assertFalse(mActivity.findViewById(ENVELOPES[2]).isClickable());
    }

    private static String gold() {
        return RetrofitManager.getInstance().getPassService().get_member_gold().blockingFirst().data.getGold_balance();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
