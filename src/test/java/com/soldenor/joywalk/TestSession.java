package com.soldenor.joywalk;

import android.app.Application;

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
import com.soldenor.joywalk.main.mvvm.factory.MainViewModelFactory;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.Map;
import java.util.TreeMap;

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

    /** Logs in (the server creates the account on first log-in) and returns the stored member. */
    public static UserInfo logIn(String phone) {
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
        common.smscode(json(sms)).blockingFirst();
        TreeMap<String, Object> login = new TreeMap<>();
        login.put("username", phone);
        login.put("code", BackendServer.lastSmsCode(phone));
        TokenInfo token = common.login_smscode(json(login)).blockingFirst().data;
        SPHelper.getInstance().putObject("TOKENINFOS", token);
        Application app = RuntimeEnvironment.getApplication();
        Cache.LOGINTYPE.putValue(true, app);
        UserInfo user = RetrofitManager.getInstance().getUserService().get_member_info().blockingFirst().data;
        SPHelper.getInstance().putObject("USERINFOS", user);
        return user;
    }

    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body));
    }
}
