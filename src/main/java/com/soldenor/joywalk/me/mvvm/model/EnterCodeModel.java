/*
 * Backs an SMS-code screen with three CommonService calls. login_smscode trades a username and
 * code for a TokenInfo, and geetest_init fetches a raw response for a client type. smscode posts a
 * type, a number and three geetest values. Both posting calls serialize a sorted map with Gson
 * into an application/json body. The calls share nothing but the service reference, and smscode
 * does not call geetest_init itself.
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

public class EnterCodeModel extends BaseModel {


    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public EnterCodeModel(Application application) {
        super(application);
    }


    public Observable<RespDTO<TokenInfo>> login_smscode(String username,
                                                        String code) {
        // The keys sort as code then username, so login_smscode("u1", "1234") sends
        // {"code":"1234","username":"u1"}.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("username", username);
        treeMap.put("code", code);

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .login_smscode(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    /**
     * Only the schedulers transformer is applied and the result type is Observable<Object>. The
     * subscriber therefore receives the raw response, with no RespDTO wrapping and no exception
     * transformer.
     */
    public Observable<Object> geetest_init(String client_type) {
        return mCommonService
                .geetest_init(client_type)
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable<RespDTO<Object>> smscode(String type,
                                               String number,
                                               String geetest_challenge,
                                               String geetest_validate,
                                               String geetest_seccode) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("type", type);
        treeMap.put("number", number);
        treeMap.put("geetest_challenge", geetest_challenge);
        treeMap.put("geetest_validate", geetest_validate);
        treeMap.put("geetest_seccode", geetest_seccode);
        // client_type is always "native" here, whatever value the caller passes to geetest_init.
        // In sorted order the JSON keys run client_type, geetest_challenge, geetest_seccode,
        // geetest_validate, number, type.
        treeMap.put("client_type", "native");

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .smscode(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }
}
