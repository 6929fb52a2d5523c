/*
 * Backs sign-in screens with three requests: a sign-in task, a gold-setting fetch and a sign-in
 * lottery. Each one posts its payload on its own one-shot event, and only when the response code
 * is 1. The gold-setting fetch also caches its result through SPHelper under "GOLD_SETTING".
 * StepReceiveGoldViewModel and WalkViewModel write the same key, so the three view models share
 * that one stored entry.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.SignLotteryInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.sport.mvvm.model.SignInModel;

public class SignInViewModel extends BaseViewModel<SignInModel> {
    private SingleLiveEvent<UserTaskInfo> mUserSignEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;
    private SingleLiveEvent<SignLotteryInfo> mSignLotteryEvent;

    public SignInViewModel(@NonNull Application application, SignInModel model) {
        super(application, model);
    }

    /**
     * type is sent to the model and also copied into the returned data. All types post on the same
     * event, so this lets observers tell which type of request a result answers.
     */
    public void userSignTask(String type) {
        mModel.user_sign_task(type).subscribe(new RxObserver<RespDTO<UserTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserTaskInfo> userTaskInfoRespDTO) {
                if (userTaskInfoRespDTO.getCode() == 1) {
                    userTaskInfoRespDTO.data.setSignInType(type);
                    getUserSignEvent().postValue(userTaskInfoRespDTO.data);
                }
            }
        });
    }

    public void getGoldSetting() {
        mModel.get_gold_setting().subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                if (goldSettingInfoRespDTO.getCode() == 1) {
                    // The result is cached before it is posted. On any code other than 1, neither
                    // the cache nor the event changes.
                    SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                    getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * Posts the sign-in lottery result only on code 1, on an event separate from the sign-in task
     * result.
     */
    public void signLottery() {
        mModel.user_sign_lottery().subscribe(new RxObserver<RespDTO<SignLotteryInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<SignLotteryInfo> signLotteryInfoRespDTO) {
                if (signLotteryInfoRespDTO.getCode() == 1) {
                    getSignLotteryEvent().postValue(signLotteryInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * Each getter stores the return of createLiveData back into its field and returns it.
     */
    public SingleLiveEvent<UserTaskInfo> getUserSignEvent() {
        return mUserSignEvent = createLiveData(mUserSignEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }
    
    public SingleLiveEvent<SignLotteryInfo> getSignLotteryEvent() {
        return mSignLotteryEvent = createLiveData(mSignLotteryEvent);
    }
}
