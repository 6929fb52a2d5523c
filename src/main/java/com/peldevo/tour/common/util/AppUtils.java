/*
 * Static helpers for the screens: version name, a stable device id, a masked phone number, random
 * strings, a QR bitmap, clipboard copy, clickable agreement links, a click throttle, a password
 * rule and cursor placement. Only two pieces of state exist: the fallback device id stored in the
 * "device" preferences, and sLastClickTime, which isFastClick shares across all callers.
 */
package com.peldevo.tour.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * App helpers: version, device id, display masks, QR code, clipboard, agreement links.
 */
public final class AppUtils {

    private static final int QR_SIZE = 500;
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One timestamp for the whole app, so a click on one button within 1 s of an accepted click on
     * another is also rejected.
     */
    private static long sLastClickTime;

    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure to read the package info gives an empty string rather than null.
            return "";
        }
    }

    /**
     * ANDROID_ID, or else a random id kept in the preferences; never null.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = sp.getString("device_id", null);
        // The random id is made once and persisted, so later calls without an ANDROID_ID return
        // the same value.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** e.g. 13812345678 gives 138****5678. */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, so a 12-character input
        // keeps five trailing characters: 138123456789 gives 138****56789.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 in CHARS; length 0 gives an empty
            // string.
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The QR code of url as a bitmap, or null if it cannot be encoded. */
    public static Bitmap setImagView(Context context, String url) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major layout: pixel (x=2, y=1) goes to index 1 * 500 + 2 = 502; set
                    // modules are black, all others white.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast("复制成功");
    }

    /** Agreement text of the first-start dialog with links to both documents. */
    public static void setUserAgree(TextView textView, Context context) {
        setLinks(textView, "欢迎使用友步！请您仔细阅读并充分理解《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。");
    }

    /** Agreement line of the login screen. */
    public static void setLoginInfo(TextView textView, Context context) {
        setLinks(textView, "我已阅读并同意《用户协议》和《隐私政策》");
    }

    private static void setLinks(TextView textView, String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        link(sb, text, "《用户协议》", "useragree");
        link(sb, text, "《隐私政策》", "privacy");
        textView.setText(sb);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableStringBuilder sb, String text, String part, final String name) {
        // The text must contain part; otherwise indexOf returns -1 and setSpan throws on the
        // negative start.
        int start = text.indexOf(part);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the routed web screen with the string extra name set to "useragree" or
                // "privacy".
                ARouter.getInstance().build("/main/WebViewActivity").withString("name", name).navigation();
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** True for a second click within 1 s of the last accepted one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks do not move sLastClickTime: with an accepted click at 0 ms, a click at
        // 600 ms is rejected and one at 1100 ms is accepted.
        if (now - sLastClickTime < 1000) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /** 6-16 letters and digits with at least one of each; toasts the rule otherwise. */
    public static boolean pswCheck(String password) {
        // The lookaheads demand at least one digit and one letter: abc123 passes, while abcdef and
        // abc12 fail; null also fails and shows the toast.
        if (password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$")) {
            return true;
        }
        ToastUtil.showToast("密码为6-16位字母和数字组合");
        return false;
    }

    /** Moves the cursor to the end of the text. */
    public static void edsetSelection(EditText editText) {
        // Puts the cursor after the last character, for example after text was set in code.
        editText.setSelection(editText.getText().length());
    }
}
