/*
 * Logs in with a username and password through CommonService. login_password packs the
 * credentials, three geetest values and a fixed client_type into a TreeMap, serializes it with
 * Gson and posts it as an application/json body. It returns a TokenInfo wrapped in RespDTO, after
 * RxAdapter's schedulers transformer and then its exception transformer. geetest_init is a
 * separate call that returns the raw response.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPswModel extends BaseModel {


    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public LoginPswModel(Application application) {
        super(application);
    }


    public Observable<RespDTO<TokenInfo>> login_password(String username,
                                                         String password,
                                                         String geetest_challenge,
                                                         String geetest_validate,
                                                         String geetest_seccode) {
        // The password goes into the body as given and is not transformed here. Sorted key order
        // yields client_type, geetest_challenge, geetest_seccode, geetest_validate, password,
        // username.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("username", username);
        treeMap.put("password", password);

        treeMap.put("geetest_challenge", geetest_challenge);
        treeMap.put("geetest_validate", geetest_validate);
        treeMap.put("geetest_seccode", geetest_seccode);
        // client_type is always "native" regardless of what is passed to geetest_init, because it
        // is hard-coded in the body.
        treeMap.put("client_type", "native");

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .login_password(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    /**
     * Only the schedulers transformer is composed, so the subscriber sees the raw
     * Observable<Object> without the exception transformer applied to the other calls.
     */
    public Observable<Object> geetest_init(String client_type) {
        return mCommonService
                .geetest_init(client_type)
                .compose(RxAdapter.schedulersTransformer());
    }

}
