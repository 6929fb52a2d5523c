/*
 * Collects the requests used by the walk view model across three services: task (sign task, gold
 * settings), sport (today's steps, daily walk task, walk reward) and pass (member gold). The
 * services are fetched from RetrofitManager as fields when the model is constructed. Each method
 * returns the service Observable after RxAdapter's schedulers transformer and then its exception
 * transformer, and nothing is subscribed here.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.SportService;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.sport.WalkDayTaskInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalkModel extends BaseModel {

    private TaskService mTaskService = RetrofitManager.getInstance().getTaskService();
    private SportService mSportService = RetrofitManager.getInstance().getSportService();
    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public WalkModel(Application application) {
        super(application);
    }

    /**
     * Unlike SignInModel.user_sign_task, the type here is fixed to "1" rather than taken from the
     * caller.
     */
    public Observable<RespDTO<UserTaskInfo>> user_sign_task() {
        return mTaskService.user_sign_task("1").compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<TodayStepsInfo>> today_steps() {
        return mSportService.today_steps().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<MemberGoldInfo>> get_member_gold() {
        return mPassService.get_member_gold().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<WalkDayTaskInfo>> walk_day_task() {
        return mSportService.walk_day_task().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * This is the only request here with a body. type is wrapped in a one-key map, so "2" is sent
     * as {"type":"2"} with the application/json media type. FormBody.create is RequestBody's
     * static factory, so nothing is form-encoded.
     */
    public Observable<RespDTO<Object>> get_walk_reward(String type) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", type);
        String postBody = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postBody);
        return mSportService.get_walk_reward(body).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Duplicates the gold-settings request in SignInModel and StepReceiveGoldModel, so a change to
     * one copy leaves the others as they are.
     */
    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting() {
        return mTaskService.get_gold_setting().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
