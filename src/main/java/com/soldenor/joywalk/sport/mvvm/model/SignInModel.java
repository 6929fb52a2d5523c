/*
 * Exposes three task-service requests: the sign task of a given type, the gold settings and the
 * sign lottery. Each returns the service's Observable after RxAdapter's schedulers and exception
 * transformers, in that order, and leaves subscribing to the caller.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.SignLotteryInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class SignInModel extends BaseModel {

    private TaskService mTaskService = RetrofitManager.getInstance().getTaskService();

    public SignInModel(Application application) {
        super(application);
    }

    /**
     * type is forwarded as given, whereas WalkModel calls the same endpoint with a fixed "1".
     */
    public Observable<RespDTO<UserTaskInfo>> user_sign_task(String type) {
        return mTaskService.user_sign_task(type).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same request as get_gold_setting in StepReceiveGoldModel and WalkModel, each of which
     * fetches the task service from RetrofitManager separately.
     */
    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting() {
        return mTaskService.get_gold_setting().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<SignLotteryInfo>> user_sign_lottery() {
        return mTaskService.user_sign_lottery().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
