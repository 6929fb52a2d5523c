/*
 * Gathers the step-reward requests: two forms of the step task and the gold settings from the task
 * service, and today's steps from the sport service. Each method returns the service Observable
 * after RxAdapter's schedulers and exception transformers, in that order, and the two services are
 * fetched from RetrofitManager when the model is built.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.SportService;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserStepTaskInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class StepReceiveGoldModel extends BaseModel {

    private TaskService mTaskService = RetrofitManager.getInstance().getTaskService();
    private SportService mSportService = RetrofitManager.getInstance().getSportService();

    public StepReceiveGoldModel(Application application) {
        super(application);
    }

    /**
     * Calls the step task with the fixed argument "1" and no stage, and the result is typed as
     * UserStepTaskInfo.
     */
    public Observable<RespDTO<UserStepTaskInfo>> user_step_task() {
        return mTaskService.user_step_task("1").compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * This overload calls the two-argument service method with "2" and the caller's stage, and
     * returns UserTaskInfo instead. Java picks between the two overloads by argument count, so
     * dropping stage silently switches to the "1" request and its other result type.
     */
    public Observable<RespDTO<UserTaskInfo>> user_step_task(String stage) {
        return mTaskService.user_step_task("2", stage).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting() {
        return mTaskService.get_gold_setting().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same sport-service request as WalkModel.today_steps.
     */
    public Observable<RespDTO<TodayStepsInfo>> today_steps() {
        return mSportService.today_steps().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
