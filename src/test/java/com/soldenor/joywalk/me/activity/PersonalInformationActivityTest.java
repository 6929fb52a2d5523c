/*
 * Exercises the profile screen, PersonalInformationActivity, against the test backend. Each test
 * logs in its own phone and builds the screen, then either reads what it shows or drives a flow
 * into another activity. Such a flow returns through receiveResult, which hands back the result
 * code and intent the other activity set. Bindings go through real service calls, so the checks
 * read the switches and the user kept by MyConverter after each round trip.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.binding;
import static com.soldenor.joywalk.TestSession.json;
import static com.soldenor.joywalk.TestSession.meTab;
import static com.soldenor.joywalk.TestSession.text;
import static com.soldenor.joywalk.TestSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityBindAlipayBinding;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBinding;
import com.soldenor.joywalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The profile: what it shows, the avatar upload, the nickname, and binding WeChat and Alipay. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void showsTheMemberWithParentAndBindings() {
        // The first user's invite code is kept so it can be checked later as the parent code.
        // setParent makes the second phone that user's invitee before the second phone logs in.
        String inviter = TestSession.logIn("13903000101").getInvite_code();
        BackendServer.setParent("13903000102", "13903000101");
        TestSession.logIn("13903000102");
        UserService users = RetrofitManager.getInstance().getUserService();
        // WeChat and Alipay are bound straight through the services. The fresh member info is then
        // stored, so the screen opens with both bindings on.
        users.bind_wx(json("{\"code\":\"wx-1\"}")).blockingFirst();
        RetrofitManager.getInstance().getCommonService()
                .bind_alipay(json("{\"alipay_logonid\":\"a@b.cn\",\"alipay_realname\":\"张三\"}")).blockingFirst();
        UserInfo user = users.get_member_info().blockingFirst().data;
        SPHelper.getInstance().putObject("USERINFOS", user);

        PersonalInformationActivity pi = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        assertEquals(user.getName(), text(pi, R.id.mtv_user_nick_name));
        assertEquals(user.getInvite_code(), text(pi, R.id.mtv_joywalk_code));
        // The phone is masked to its first three and last four digits: 13903000102 shows as
        // 139****0102.
        assertEquals("139****0102", text(pi, R.id.mtv_user_phone));
        assertEquals(inviter, text(pi, R.id.mtv_parent_invite_code));
        assertTrue(on(pi, R.id.msv_bind_wechat));
        assertTrue(on(pi, R.id.msv_bind_alipay));
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        TestSession.logIn("13903000103");
        PersonalInformationActivity pi = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // an undeclared picker fails the tap as on a device; storage is granted as a user would
        shadowOf(pi.getApplication()).checkActivities(true);
        shadowOf(pi.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pi.findViewById(R.id.head_img_select).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(pi).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, picker.intent).setup().get();
        RecyclerView album = gallery.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        waitFor(() -> album.getAdapter().getItemCount() == 1); // the camera tile; no media on the device

        // The picked image is faked by writing the PNG bytes to the cache dir and describing that
        // file as a cropped LocalMedia whose cut path points at it.
        File crop = new File(pi.getCacheDir(), "crop.png");
        Files.write(crop.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(crop.getPath());
        media.setCut(true);
        media.setCutPath(crop.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // PictureSelector.putIntentResult builds the result in the picker's own format, and it is
        // delivered against the original request intent.
        shadowOf(pi).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        waitFor(() -> ShadowToast.showedToast("修改成功"));
        // the header loads the new avatar from the server (the default avatar is a shape)
        ImageView head = pi.findViewById(R.id.miv_user_head);
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable);

        // The server's avatar URL must end in .png, match the user stored locally, and serve
        // exactly the bytes that were uploaded.
        String avatar = RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst().data.getAvatar();
        assertTrue(avatar.endsWith(".png"));
        assertEquals(avatar, MyConverter.getUserInfo().getAvatar());
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        assertArrayEquals(PNG, stored);
    }

    @Test
    public void newNicknameShowsOnProfileAndMeTab() {
        TestSession.logIn("13903000104");
        // The main activity's Me tab is opened before the change, so the test can also see that
        // tab update. meTab returns the tab's binding.
        FragmentMeMainBinding me = meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        PersonalInformationActivity pi = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        pi.findViewById(R.id.mll_user_nick_name).performClick();
        // The nickname row starts ChangeNameActivity for a result, and that request intent is
        // reused to build the name screen.
        ShadowActivity.IntentForResult request = shadowOf(pi).getNextStartedActivityForResult();

        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class, request.intent).setup().get();
        ((EditText) change.findViewById(R.id.medt_edit_name)).setText("走路小王");
        ((ViewGroup) change.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        waitFor(change::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        // The name screen's result is handed back by hand, as the framework would on return. Only
        // after that does the profile show the new name.
        shadowOf(pi).receiveResult(request.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("走路小王", text(pi, R.id.mtv_user_nick_name));
        // The Me tab picks up the name on its own and may do so later, so it is polled.
        waitFor(() -> "走路小王".contentEquals(me.mtvMineUsername.getText()));
    }

    @Test
    public void weChatBindsThroughTheAuthAnswerAndUnbinds() throws Exception {
        TestSession.logIn("13903000105");
        PersonalInformationActivity pi = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        assertFalse(on(pi, R.id.msv_bind_wechat));
        pi.findViewById(R.id.mrl_bind_wechat).performClick();

        // WeChat answers the SendAuth request by starting the app's WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-105";
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // These extras mirror how the WeChat SDK packages its reply to WXEntryActivity, so the
        // activity accepts it and reads the SendAuth response carried in the bundle.
        Intent answer = new Intent(pi, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000d00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000d00, "com.tencent.mm"));
        // WXEntryActivity finishes right after handling the answer. The binding completes
        // afterwards, so the switch is polled.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        waitFor(() -> on(pi, R.id.msv_bind_wechat));
        // Once bound, the stored user reports bind_wx as "1".
        assertEquals("1", MyConverter.getUserInfo().getBind_wx());

        // Moves the main looper's clock on two seconds and runs whatever falls due in that time,
        // before the second tap, which unbinds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pi.findViewById(R.id.mrl_bind_wechat).performClick();
        waitFor(() -> !on(pi, R.id.msv_bind_wechat));
    }

    @Test
    public void alipayBindsOnItsScreenAndUnbinds() {
        TestSession.logIn("13903000106");
        PersonalInformationActivity pi = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        pi.findViewById(R.id.mrl_bind_alipay).performClick();
        ShadowActivity.IntentForResult request = shadowOf(pi).getNextStartedActivityForResult();
        // The Alipay row opens BindAlipayActivity for a result instead of binding in place.
        assertEquals(BindAlipayActivity.class.getName(), request.intent.getComponent().getClassName());

        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class, request.intent).setup().get();
        ActivityBindAlipayBinding form = binding(bind);
        form.medtAlipayAccount.setText("pay@example.com");
        form.medtRealName.setText("李四");
        form.mtvBindAlipay.performClick();
        waitFor(bind::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The bind screen's result is handed back by hand, as in the nickname flow.
        shadowOf(pi).receiveResult(request.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        waitFor(() -> on(pi, R.id.msv_bind_alipay));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pi.findViewById(R.id.mrl_bind_alipay).performClick();
        waitFor(() -> !on(pi, R.id.msv_bind_alipay));
        // Unbinding leaves the stored Alipay account as an empty string, not null.
        assertEquals("", MyConverter.getUserInfo().getAlipay_logonid());
    }

    /**
     * Expects the view with that id to implement Checkable; any other view fails with a
     * ClassCastException.
     */
    private static boolean on(Activity activity, int id) {
        return ((Checkable) activity.findViewById(id)).isChecked();
    }
}
