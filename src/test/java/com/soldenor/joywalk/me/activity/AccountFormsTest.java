/*
 * Checks the client-side input rules of two forms without ever submitting valid data. On the
 * nickname screen it covers the ten-character limit, the remaining-count label and the refusal of
 * a blank name. On the Alipay screen it covers the order of the account and real-name checks. Each
 * test logs in its own phone first, because the nickname screen fills itself from the stored user.
 */
package com.soldenor.joywalk.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityBindAlipayBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The input checks of the nickname and Alipay forms. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void nicknameCountsDownAndCutsAtTen() {
        String name = TestSession.logIn("13903000201").getName();
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        EditText edit = change.findViewById(R.id.medt_edit_name);
        TextView counter = change.findViewById(R.id.mtv_can_input);
        assertEquals(name, edit.getText().toString());
        // The counter shows ten minus the current length: for a four-character name it reads
        // 还可以输入6个字.
        assertEquals("还可以输入" + (10 - name.length()) + "个字", counter.getText().toString());

        // Eleven characters is one over the limit, so a toast appears, the text is cut back to the
        // first ten, and the counter drops to 0.
        edit.setText("一二三四五六七八九十十");
        assertTrue(ShadowToast.showedToast("超出字数限制"));
        assertEquals("一二三四五六七八九十", edit.getText().toString());
        assertEquals("还可以输入0个字", counter.getText().toString());
    }

    @Test
    public void aSavedNicknameOverTenOpensCutToTen() {
        // The logged-in user is turned into JSON so that only its name can be replaced with a
        // twelve-character one. It is then stored back under "USERINFOS" before the screen opens.
        JsonObject user = new Gson().toJsonTree(TestSession.logIn("13903000204")).getAsJsonObject();
        user.addProperty("name", "一二三四五六七八九十十一");
        SPHelper.getInstance().putObject("USERINFOS", new Gson().fromJson(user, UserInfo.class));
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        EditText edit = change.findViewById(R.id.medt_edit_name);
        assertEquals("一二三四五六七八九十", edit.getText().toString());
        // The cursor lands after the cut text, at index 10.
        assertEquals(10, edit.getSelectionStart());
    }

    @Test
    public void blankNicknameIsRefused() {
        TestSession.logIn("13903000202");
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.medt_edit_name)).setText("  ");
        ((ViewGroup) change.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        assertTrue(ShadowToast.showedToast("请填写昵称"));
        assertFalse(change.isFinishing());
    }

    @Test
    public void alipayNeedsAccountThenName() {
        TestSession.logIn("13903000203");
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        ActivityBindAlipayBinding form = TestSession.binding(bind);
        form.mtvBindAlipay.performClick();
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());
        form.medtAlipayAccount.setText("pay@example.com");
        // the button is disabled until both are filled; its handler checks the name as well
        assertFalse(form.mtvBindAlipay.isClickable());
        form.mtvBindAlipay.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }
}
