/*
 * Sends the account log-off request. user_logoff wraps the given code in a one-key JSON object,
 * posts it through UserService as an application/json body and returns the response after
 * RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmLogoutModel extends BaseModel {

    private UserService mUserService = RetrofitManager.getInstance().getUserService();


    public ConfirmLogoutModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<Object>> user_logoff(String code) {

        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The code is stored as given, with no empty check. For "123456" the body is
        // {"code":"123456"}, and the JSON text is fixed when user_logoff is called.
        treeMap.put("code", code);

        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mUserService
                .user_logoff(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
