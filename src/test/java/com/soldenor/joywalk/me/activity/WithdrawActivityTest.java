/*
 * Exercises WithdrawActivity under Robolectric against a user whose balance is seeded through
 * BackendServer. Each test first waits for the asynchronous loads to fill the binding before it
 * taps anything. The first test walks the checks in the order the screen applies them: Alipay
 * bound, amount chosen, balance enough. The second shows a valid tap finishing the activity and
 * lowering the backend balance. The third shows that, with no prices loaded, a tile tap selects
 * nothing.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.databinding.ActivityWithdrawBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Withdraw: amount tiles, balance, Alipay label, the three checks and a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void checksComeInOrder() {
        String phone = "13904000201";
        TestSession.logIn(phone);
        // A balance of 20 sits below the 50.0 yuan of tile 4, which later produces the
        // insufficient-balance toast.
        BackendServer.addRmb(phone, "20");
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class).setup();
        ActivityWithdrawBinding b = TestSession.binding(controller.get());
        // Balance, fees and the Alipay label arrive from network calls, so the test polls until
        // all three are filled; asserting earlier would read the layout defaults.
        waitFor(() -> "去绑定 >".contentEquals(b.mtvAlipayBind.getText()) && "20.00".contentEquals(b.mtvAccountBalance.getText())
                && "50.0元".contentEquals(b.mtvWithdrawFee4.getText()));
        assertEquals("0.3元", b.mtvWithdrawFee1.getText().toString());

        // Nothing is bound yet, so the first check refuses with the bind-Alipay toast.
        b.mtvWithdraw.performClick();
        assertEquals("请绑定支付宝", ShadowToast.getTextOfLatestToast());
        b.mtvAlipayBind.performClick();
        started(BindAlipayActivity.class);

        // The binding is made straight through the API, so the screen only sees it after a restart
        // reloads the account; that is why the lifecycle is cycled next.
        bindAlipay();
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "pay@example.com(张三)".contentEquals(b.mtvAlipayBind.getText()));
        // Without the one-second gap the tap would be swallowed, and the latest toast would still
        // be the old one.
        clickAgain(b);
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        // Tile 4 asks for 50.0 against 20.00, so the third check fails with insufficient balance.
        b.mrlWithdraw4.performClick();
        clickAgain(b);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aValidWithdrawalLowersTheBalance() {
        String phone = "13904000202";
        TestSession.logIn(phone);
        // With 12 in the account, tile 2 at 10.0 leaves 12.00 - 10.00 = 2.00, the figure asserted
        // at the end.
        BackendServer.addRmb(phone, "12");
        // Binding before the activity is built lets the first load already show the account, so no
        // restart is needed here.
        bindAlipay();
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        ActivityWithdrawBinding b = TestSession.binding(activity);
        waitFor(() -> "12.00".contentEquals(b.mtvAccountBalance.getText()) && "10.0元".contentEquals(b.mtvWithdrawFee2.getText())
                && "pay@example.com(张三)".contentEquals(b.mtvAlipayBind.getText()));

        b.mrlWithdraw2.performClick();
        b.mtvWithdraw.performClick();
        // A successful withdrawal finishes the screen, so its finishing flag marks when the
        // request has completed.
        waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2.00", RetrofitManager.getInstance().getUserService().get_member_assets().blockingFirst().data.getRmb_available());
    }

    @Test
    public void aTileTappedWithoutPricesChoosesNothing() {
        TestSession.logIn("13904000203");
        // Offline, no price reply arrives and the fee labels stay empty, so a tile tap has nothing
        // to select.
        TestSession.offline(() -> {
            ActivityWithdrawBinding b = TestSession.binding(Robolectric.buildActivity(WithdrawActivity.class).setup().get());
            TestSession.idle();
            b.mrlWithdraw1.performClick();
            assertEquals("", b.mtvWithdrawFee1.getText().toString());
        });
    }

    /**
     * blockingFirst waits for the reply, so the binding exists on the backend before the caller
     * continues.
     */
    private static void bindAlipay() {
        RetrofitManager.getInstance().getCommonService()
                .bind_alipay(json("{\"alipay_logonid\":\"pay@example.com\",\"alipay_realname\":\"张三\"}")).blockingFirst();
    }

    /** The withdraw button takes one tap a second. */
    private static void clickAgain(ActivityWithdrawBinding b) {
        // Moves the main looper's clock one second, enough for the button to accept the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.mtvWithdraw.performClick();
    }
}
