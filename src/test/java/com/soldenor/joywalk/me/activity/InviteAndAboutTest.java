package com.soldenor.joywalk.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.peldevo.tour.api.RetrofitManager;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.WebViewActivity;
import com.soldenor.joywalk.me.databinding.ActivityAboutUsBinding;
import com.soldenor.joywalk.me.databinding.ActivityQrCodeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The invitation QR code page and About us. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndAboutTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void qrCodePageShowsTheCodeAndTheInviteLink() throws Exception {
        String code = TestSession.logIn("13904000301").getInvite_code();
        ARouter.getInstance().build("/me/OrCodeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        ActivityQrCodeBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("邀请码：" + code, b.mtvInviteCode.getText().toString());
        waitFor(() -> b.mivQrCode.getDrawable() != null);

        Bitmap qr = ((BitmapDrawable) b.mivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(RetrofitManager.getInstance().getUserService().invite_url().blockingFirst().data.getUrl(), text);
    }

    @Test
    public void aboutUsOpensTheThreePagesAndCopiesTheAddress() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Application app = RuntimeEnvironment.getApplication();
        android.view.View[] rows = {b.mllToappnet, b.mllUseragree, b.mllPrivacy};
        String[] names = {"toappnet", "useragree", "privacy"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            String name = names[i];
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(name, next.getStringExtra("name"));
        }
        b.mtvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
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
