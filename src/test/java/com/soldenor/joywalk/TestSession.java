package com.soldenor.joywalk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.backend.BackendServer;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.challenge.mvvm.factory.ChallengeViewModelFactory;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBinding;
import com.soldenor.joywalk.me.fragment.MainMeFragment;
import com.soldenor.joywalk.main.mvvm.factory.MainViewModelFactory;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test helper: runs the backend stand-in, starts ARouter afresh on this test's application, and
 * logs a user in through the app's own services, keeping the session as the log-in screens do.
 */
public final class TestSession {

    private TestSession() {
    }

    /**
     * Also gives the test a fresh EventBus (screens that an earlier test left open would still
     * receive its events) and view-model factories bound to its application, and runs the app's io work on the calling thread, so that a request's
     * answer is on the main looper when the request returns.
     */
    public static void prepare() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainViewModelFactory.destroyInstance();
        MeViewModelFactory.destroyInstance();
        SportViewModelFactory.destroyInstance();
        ChallengeViewModelFactory.destroyInstance();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        BackendServer.start();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Has the server send an SMS log-in code (captcha answered as the Geetest stand-in does) and returns it. */
    public static String sendCode(String phone) {
        CommonService common = RetrofitManager.getInstance().getCommonService();
        Map<?, ?> captcha = (Map<?, ?>) ((Map<?, ?>) common.geetest_init("native").blockingFirst()).get("data");
        String challenge = String.valueOf(captcha.get("challenge"));
        TreeMap<String, Object> sms = new TreeMap<>();
        sms.put("type", "2");
        sms.put("number", phone);
        sms.put("geetest_challenge", challenge);
        sms.put("geetest_validate", challenge + "|ok");
        sms.put("geetest_seccode", challenge + "|ok|sec");
        sms.put("client_type", "native");
        common.smscode(json(new Gson().toJson(sms))).blockingFirst();
        return BackendServer.lastSmsCode(phone);
    }

    /** Logs in (the server creates the account on first log-in) and returns the stored member. */
    public static UserInfo logIn(String phone) {
        TreeMap<String, Object> login = new TreeMap<>();
        login.put("username", phone);
        login.put("code", sendCode(phone));
        TokenInfo token = RetrofitManager.getInstance().getCommonService().login_smscode(json(new Gson().toJson(login)))
                .blockingFirst().data;
        SPHelper.getInstance().putObject("TOKENINFOS", token);
        Application app = RuntimeEnvironment.getApplication();
        Cache.LOGINTYPE.putValue(true, app);
        UserInfo user = RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst().data;
        SPHelper.getInstance().putObject("USERINFOS", user);
        return user;
    }

    /** Runs the steps with the backend down, so that their requests fail as on a lost connection. */
    public static void offline(Runnable steps) {
        BackendServer.stop();
        try {
            steps.run();
        } finally {
            BackendServer.start();
        }
    }

    public static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /** The logged-in member's gold balance, as the server has it. */
    public static String gold() {
        return RetrofitManager.getInstance().getPassService().get_member_gold().blockingFirst().data.getGold_balance();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock 20 ms on and lets OkHttp threads deliver meanwhile. */
    public static void idleAWhile() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles a while at a time until the condition holds, up to ~5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idleAWhile();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the next screen started and checks which it is. */
    public static Intent started(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The text of the view with that id, also in dialogs; "" when there is none. */
    public static String text(Activity activity, int id) {
        TextView view = activity.getWindow().getDecorView().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The first TextView under the view showing that text. */
    public static TextView withText(View view, String text) {
        return find(view, text, false);
    }

    /** The first TextView under the view with that hint. */
    public static TextView withHint(View view, String hint) {
        return find(view, hint, true);
    }

    private static TextView find(View view, String text, boolean hint) {
        if (view instanceof TextView && text.equals(String.valueOf(hint ? ((TextView) view).getHint() : ((TextView) view).getText()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text, hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The binding of the activity's content. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the Me tab of the main screen and returns the tab's binding. */
    public static FragmentMeMainBinding meTab(MainActivity main) {
        idle();
        main.findViewById(com.soldenor.joywalk.main.R.id.mtv_tab_me).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMeFragment) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no Me tab");
    }
}
