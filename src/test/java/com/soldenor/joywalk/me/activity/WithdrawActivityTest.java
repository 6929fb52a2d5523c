package com.soldenor.joywalk.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
        BackendServer.addRmb(phone, "20");
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class).setup();
        ActivityWithdrawBinding b = binding(controller.get());
        waitFor(() -> "去绑定 >".contentEquals(b.mtvAlipayBind.getText()) && "20.00".contentEquals(b.mtvAccountBalance.getText())
                && "50.0元".contentEquals(b.mtvWithdrawFee4.getText()));
        assertEquals("0.3元", b.mtvWithdrawFee1.getText().toString());

        b.mtvWithdraw.performClick();
        assertEquals("请绑定支付宝", ShadowToast.getTextOfLatestToast());
        b.mtvAlipayBind.performClick();
        assertEquals(BindAlipayActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        bindAlipay();
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "pay@example.com(张三)".contentEquals(b.mtvAlipayBind.getText()));
        clickAgain(b);
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        b.mrlWithdraw4.performClick();
        clickAgain(b);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aValidWithdrawalLowersTheBalance() {
        String phone = "13904000202";
        TestSession.logIn(phone);
        BackendServer.addRmb(phone, "12");
        bindAlipay();
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        ActivityWithdrawBinding b = binding(activity);
        waitFor(() -> "12.00".contentEquals(b.mtvAccountBalance.getText()) && "10.0元".contentEquals(b.mtvWithdrawFee2.getText())
                && "pay@example.com(张三)".contentEquals(b.mtvAlipayBind.getText()));

        b.mrlWithdraw2.performClick();
        b.mtvWithdraw.performClick();
        waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2.00", RetrofitManager.getInstance().getUserService().get_member_assets().blockingFirst().data.getRmb_available());
    }

    private static void bindAlipay() {
        Map<String, String> body = new HashMap<>();
        body.put("alipay_logonid", "pay@example.com");
        body.put("alipay_realname", "张三");
        RetrofitManager.getInstance().getCommonService()
                .bind_alipay(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).blockingFirst();
    }

    /** The withdraw button takes one tap a second. */
    private static void clickAgain(ActivityWithdrawBinding b) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.mtvWithdraw.performClick();
    }

    private static ActivityWithdrawBinding binding(WithdrawActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
