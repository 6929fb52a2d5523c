/*
 * Sends a profile update through UserService that carries only the fields the caller filled in.
 * update_member_info builds a JSON object from the non-empty name and avatar and posts it as an
 * application/json body. It returns the server's UserInfo wrapped in RespDTO, after RxAdapter's
 * schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;
import android.text.TextUtils;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeNameModel extends BaseModel {

    private UserService mUserService = RetrofitManager.getInstance().getUserService();

    public ChangeNameModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<UserInfo>> update_member_info(String name,
                                                            String avatar) {
        TreeMap<String, Object> treeMap = new TreeMap<>();

        // TextUtils.isEmpty treats null and "" alike, so either value is left out of the map.
        // update_member_info("Amy", "") sends {"name":"Amy"}, and two empty arguments send an
        // empty object {}.
        if (!TextUtils.isEmpty(name)) {
            treeMap.put("name", name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            treeMap.put("avatar", avatar);
        }
        String json = new Gson().toJson(treeMap);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mUserService
                .update_member_info(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
