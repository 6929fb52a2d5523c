/*
 * Drives the verification step of the account-cancel screen through CommonService. smscode
 * serializes a sorted map of type, number, three geetest values and a fixed client_type into an
 * application/json body. geetest_init forwards a client type. Each call builds its request
 * independently, and the model keeps no state between them.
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

public class LogoutAccountModel extends BaseModel {

    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public LogoutAccountModel(Application application) {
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
        // The body always has six keys, because null geetest values are stored in the map rather
        // than skipped. client_type is fixed to "native".
        treeMap.put("client_type", "native");

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .smscode(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }


    /**
     * This result reaches the subscriber without RespDTO wrapping or the exception transformer;
     * only the schedulers transformer is composed.
     */
    public Observable<Object> geetest_init(String client_type) {
        return mCommonService
                .geetest_init(client_type)
                .compose(RxAdapter.schedulersTransformer());
    }
}
