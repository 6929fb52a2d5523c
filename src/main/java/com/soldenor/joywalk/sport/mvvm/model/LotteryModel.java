/*
 * Wraps two draw requests to the task service as Observables, each passed through RxAdapter's
 * schedulers transformer and then its exception transformer before a view model subscribes.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.UseDrawTaskInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LotteryModel extends BaseModel {

    private TaskService mTaskService = RetrofitManager.getInstance().getTaskService();

    public LotteryModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<UseDrawTaskInfo>> user_draw_task(String type) {
        return mTaskService.user_draw_task(type).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends draw_id and adid as a JSON body. The TreeMap sorts the keys, so ids "5" and "x"
     * serialize as {"adid":"x","draw_id":"5"}. FormBody.create is RequestBody's static factory, so
     * the body is raw JSON typed application/json, not form-encoded.
     */
    public Observable<RespDTO<Object>> user_get_draw(String draw_id, String adid) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("draw_id", draw_id);
        map.put("adid", adid);
        String postBody = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postBody);
        return mTaskService.user_get_draw(body).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
