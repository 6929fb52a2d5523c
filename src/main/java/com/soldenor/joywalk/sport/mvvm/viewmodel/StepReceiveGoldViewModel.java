/*
 * Runs the step-reward flow with four requests: load the step task, submit a stage, fetch today's
 * steps and load the gold setting. Each goes through a model call, and its result goes out on a
 * dedicated one-shot event only when the response code is 1. The model's user_step_task is used in
 * two forms: without arguments to read the task, and with a stage to submit it. The gold setting
 * is also stored through SPHelper under "GOLD_SETTING", the key the sign-in and walk view models
 * write as well.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserStepTaskInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.sport.mvvm.model.StepReceiveGoldModel;

public class StepReceiveGoldViewModel extends BaseViewModel<StepReceiveGoldModel> {
    private SingleLiveEvent<UserStepTaskInfo> mGetStepTaskEvent;
    /**
     * Carries a String rather than response data, because submitStepTask posts the stage it sent.
     */
    private SingleLiveEvent<String> mSubmitStepTaskEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;
    private SingleLiveEvent<TodayStepsInfo> mGetStepsEvent;

    public StepReceiveGoldViewModel(@NonNull Application application, StepReceiveGoldModel model) {
        super(application, model);
    }

    public void getStepTask() {
        // This is the no-argument form of user_step_task, which returns UserStepTaskInfo. The
        // submitting form below returns UserTaskInfo instead.
        mModel.user_step_task().subscribe(new RxObserver<RespDTO<UserStepTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserStepTaskInfo> userStepTaskInfoRespDTO) {
                if (userStepTaskInfoRespDTO.getCode() == 1) {
                    getGetStepTaskEvent().postValue(userStepTaskInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * The response's UserTaskInfo is not forwarded. For example, submitStepTask("3") with a code-1
     * reply delivers "3" to observers of the submit event, and with any other code it delivers
     * nothing.
     */
    public void submitStepTask(String stage) {
        mModel.user_step_task(stage).subscribe(new RxObserver<RespDTO<UserTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserTaskInfo> userTaskInfoRespDTO) {
                if (userTaskInfoRespDTO.getCode() == 1)
                    getSubmitStepTaskEvent().postValue(stage);
            }
        });
    }

    public void getGoldSetting() {
        mModel.get_gold_setting().subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                if (goldSettingInfoRespDTO.getCode() == 1) {
                    // Cached under the shared "GOLD_SETTING" key before posting. A failed code
                    // leaves both the cache and the event unchanged.
                    SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                    getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                }
            }
        });
    }

    public void getSteps() {
        // Calls the same today_steps model method as WalkViewModel.todaySteps, but posts on this
        // view model's own event.
        mModel.today_steps().subscribe(new RxObserver<RespDTO<TodayStepsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<TodayStepsInfo> todayStepsInfoRespDTO) {
                if (todayStepsInfoRespDTO.getCode() == 1)
                    getGetStepsEvent().postValue(todayStepsInfoRespDTO.data);
            }
        });
    }

    /**
     * Each getter reassigns its field from createLiveData and returns it, so posts and observers
     * go through the stored instance.
     */
    public SingleLiveEvent<UserStepTaskInfo> getGetStepTaskEvent() {
        return mGetStepTaskEvent = createLiveData(mGetStepTaskEvent);
    }

    public SingleLiveEvent<String> getSubmitStepTaskEvent() {
        return mSubmitStepTaskEvent = createLiveData(mSubmitStepTaskEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }

    public SingleLiveEvent<TodayStepsInfo> getGetStepsEvent() {
        return mGetStepsEvent = createLiveData(mGetStepsEvent);
    }

}
