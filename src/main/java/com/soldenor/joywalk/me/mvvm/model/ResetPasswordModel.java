/*
 * Sends the password-reset request. The constructor takes the user service from RetrofitManager,
 * and forget_password packs its three arguments into a JSON body and returns the composed
 * Observable for the caller to subscribe to.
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

/**
 * 忘记密码接口
 */

public class ResetPasswordModel extends BaseModel {
    private UserService mUserService;
    public ResetPasswordModel(Application application) {
        super(application);
        mUserService = RetrofitManager.getInstance().getUserService();
    }

    /**
     * The phone number goes out under "username" and pwd1 under "password". With TreeMap ordering,
     * ("138", "pw", "1234") serializes as {"code":"1234","password":"pw","username":"138"}. The
     * transformers are applied scheduler first, then exception.
     */
    public Observable<RespDTO<Object>> forget_password(String mobile, String pwd1, String code) {
        String postStr = "";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("username", mobile);
        map.put("password", pwd1);
        map.put("code", code);
        postStr = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postStr);
        return mUserService.forget_password(body)
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }
}
