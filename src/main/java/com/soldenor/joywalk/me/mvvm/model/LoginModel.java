/*
 * Supports the SMS login screen with two independent CommonService calls. smscode builds a sorted
 * JSON body from a type, a number, three geetest values and a fixed client_type, then posts it as
 * application/json. geetest_init passes a client type through. The two calls share no state here,
 * so the caller supplies the geetest values to smscode itself.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel {

    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public LoginModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<Object>> smscode(String type,
                                               String number, String geetest_challenge,
                                               String geetest_validate,
                                               String geetest_seccode) {

        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("type", type);
        treeMap.put("number", number);

        treeMap.put("geetest_challenge", geetest_challenge);
        treeMap.put("geetest_validate", geetest_validate);
        treeMap.put("geetest_seccode", geetest_seccode);
        // "native" overrides nothing and is always added. With TreeMap ordering it becomes the
        // first key, so the JSON begins {"client_type":"native","geetest_challenge":...}.
        treeMap.put("client_type", "native");

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .smscode(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }


    /**
     * Unlike smscode, this call gets only the schedulers transformer. Its Observable<Object>
     * result is not unwrapped from RespDTO or routed through the exception transformer.
     */
    public Observable<Object> geetest_init(String client_type) {
        return mCommonService
                .geetest_init(client_type)
                .compose(RxAdapter.schedulersTransformer());
    }
}
