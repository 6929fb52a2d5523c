/*
 * Gathers every request the profile page makes, spread over three services. UserService serves
 * member info, assets, WeChat binding and the invite URL. TaskService serves daily tasks, gold
 * settings and reward tasks, and PassService serves the gold balance. Seven of the eight methods
 * build no body and only forward their argument, if any. bind_wx alone serializes a JSON body.
 * Every returned Observable goes through RxAdapter's schedulers transformer and then its exception
 * transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.RewardTaskInfo;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.api.user.UserDayTaskInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainMeModel extends BaseModel {

    /**
     * Each of the three service references is taken from RetrofitManager once, when the model is
     * built, and reused by all calls below.
     */
    private UserService mUserService = RetrofitManager.getInstance().getUserService();
    private TaskService mTaskService = RetrofitManager.getInstance().getTaskService();
    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public MainMeModel(Application application) {
        super(application);
    }


    public Observable<RespDTO<UserInfo>> get_member_info() {
        return mUserService
                .get_member_info()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<MemberGoldInfo>> get_member_gold() {
        return mPassService
                .get_member_gold()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<MemberAssetsInfo>> get_member_assets() {
        return mUserService
                .get_member_assets()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<UserDayTaskInfo>> user_day_task() {
        return mTaskService
                .user_day_task()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting() {
        return mTaskService
                .get_gold_setting()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * type goes straight to the service with no check, so a null or empty value is not filtered
     * here.
     */
    public Observable<RespDTO<RewardTaskInfo>> get_reward_task(String type) {

        return mTaskService
                .get_reward_task(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<RespDTO<Object>> bind_wx(String wechat_unionid) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The argument named wechat_unionid is sent under the key "code", so bind_wx("abc") posts
        // {"code":"abc"}.
        treeMap.put("code", wechat_unionid);

        String json = new Gson().toJson(treeMap);

        // The media type has no charset, so OkHttp encodes the JSON as UTF-8. create is
        // RequestBody's factory, so the body is not form-encoded.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mUserService
                .bind_wx(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<RespDTO<InviteUrlInfo>> invite_url() {
        return mUserService
                .invite_url()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
