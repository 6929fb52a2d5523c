/*
 * Covers the invitation QR page and the About us screen. The QR test reads the rendered bitmap
 * back with ZXing's QRCodeReader and compares the decoded text to the invite URL the backend
 * returns. This checks the content of the code, not just that an image appeared. The About test
 * taps three rows in turn, checks the "name" extra each WebViewActivity start carries, and then
 * checks the clipboard after the copy button.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.binding;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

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
        // The screen is opened through its route and then built from the intent that navigation
        // started.
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, started(QrCodeActivity.class)).setup().get();
        ActivityQrCodeBinding b = binding(activity);
        assertEquals("邀请码：" + code, b.mtvInviteCode.getText().toString());
        // The QR image is set after the layout, so waitFor polls until the ImageView has a
        // drawable.
        waitFor(() -> b.mivQrCode.getDrawable() != null);

        Bitmap qr = ((BitmapDrawable) b.mivQrCode.getDrawable()).getBitmap();
        // The pixels are copied into one ARGB array, width times height long and row by row, which
        // is the layout RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer reduces the luminance to black and white for the reader. decode throws
        // if it finds no code, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected text is fetched from the backend's invite_url endpoint.
        assertEquals(RetrofitManager.getInstance().getUserService().invite_url().blockingFirst().data.getUrl(), text);
    }

    @Test
    public void aboutUsOpensTheThreePagesAndCopiesTheAddress() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding b = binding(activity);
        // Rows and page names are paired by index, so the first row must open the page named
        // "toappnet", and so on.
        android.view.View[] rows = {b.mllToappnet, b.mllUseragree, b.mllPrivacy};
        String[] names = {"toappnet", "useragree", "privacy"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            String name = names[i];
            // Each row must have started WebViewActivity with its matching name before the next
            // row is tapped.
            assertEquals(name, started(WebViewActivity.class).getStringExtra("name"));
        }
        b.mtvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the feedback address into the clipboard as the first item of the
        // primary clip.
        assertEquals("feedback@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
