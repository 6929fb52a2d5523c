/*
 * Wraps the challenge and task HTTP services so that each request returns an RxJava Observable of
 * a RespDTO, with both RxAdapter transformers already applied. The two services are fetched from
 * RetrofitManager once in the constructor and reused for every call. join_challenge and get_reward
 * send the challenge type as a JSON body. The other type-based requests pass the type straight to
 * the service method, while get_gold_setting and join_success send nothing.
 */
package com.soldenor.joywalk.challenge.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.ChallengeService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.challenge.CurrentChallengeInfo;
import com.peldevo.tour.api.challenge.JoinChallengeInfo;
import com.peldevo.tour.api.challenge.LastChallengeInfo;
import com.peldevo.tour.api.challenge.NextChallengeInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 主挑战页面Model
 */
public class MainChallengeModel extends BaseModel {

    private ChallengeService mChallengeService;
    private TaskService mTaskService;

    public MainChallengeModel(Application application) {
        super(application);
        // Both services are read once here, so every request made through this model uses the same
        // two service objects.
        mChallengeService = RetrofitManager.getInstance().getChallengeService();
        mTaskService = RetrofitManager.getInstance().getTaskService();
    }

    /**
     * 加入挑战
     *
     * @param type 挑战类型
     */
    public Observable<RespDTO<JoinChallengeInfo>> join_challenge(String type) {
        // A TreeMap keeps the parameters as a key-sorted map, which Gson turns into a JSON object;
        // with type "a" the body becomes {"type":"a"}.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", type);
        String json = new Gson().toJson(params);
        // FormBody.create is the create method inherited from RequestBody. The body therefore
        // carries the raw JSON text with an application/json content type, not form encoding.
        RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
        // Every method in this class applies schedulersTransformer first and exceptionTransformer
        // second, so callers get the same threading and error handling from each request.
        return mChallengeService.join_challenge(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 下一个挑战
     *
     * @param type 挑战类型
     */
    public Observable<RespDTO<NextChallengeInfo>> next_challenge(String type) {
        // Unlike join_challenge, the type goes to the service method as a plain argument rather
        // than inside a JSON body.
        return mChallengeService.next_challenge(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 当前挑战
     *
     * @param type 挑战类型
     */
    public Observable<RespDTO<CurrentChallengeInfo>> current_challenge(String type) {
        return mChallengeService.current_challenge(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 最近一期挑战
     *
     * @param type 挑战类型
     */
    public Observable<RespDTO<LastChallengeInfo>> last_challenge(String type) {
        return mChallengeService.last_challenge(type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 领取挑战奖励
     *
     * @param type 挑战类型
     */
    public Observable<RespDTO<Object>> get_reward(String type) {
        // Builds the same single-key JSON body as join_challenge, differing only in the service
        // method it is sent to.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", type);
        String json = new Gson().toJson(params);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
        return mChallengeService.get_reward(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取金币设置
     */
    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting() {
        // This is the only request here that goes through the task service instead of the
        // challenge service, and it takes no parameters.
        return mTaskService.get_gold_setting()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 报名成功
     */
    public Observable<RespDTO<JoinChallengeInfo>> join_success() {
        // Sends no parameters but returns the same JoinChallengeInfo payload type as
        // join_challenge.
        return mChallengeService.join_success()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
