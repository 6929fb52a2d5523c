/*
 * Backs the walking screen by fetching sign-in task state, today's steps, the member's gold, the
 * daily walk task and the gold setting, and by claiming a walk reward. Every request posts to its
 * own one-shot event only when the response code is 1. A reward claim posts a payload-free signal
 * instead of data. The gold setting is also cached under "GOLD_SETTING", which the sign-in and
 * step-reward view models write too. The fields hold only events, so the request methods have no
 * ordering between them.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.sport.WalkDayTaskInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.sport.mvvm.model.WalkModel;

public class WalkViewModel extends BaseViewModel<WalkModel> {
    /**
     * Filled by getSignMsg. Unlike SignInViewModel.userSignTask, this path sets no sign-in type on
     * the data before posting.
     */
    private SingleLiveEvent<UserTaskInfo> mUserTaskEvent;
    private SingleLiveEvent<TodayStepsInfo> mTodayStepsEvent;
    private SingleLiveEvent<MemberGoldInfo> mMemberGoldEvent;
    private SingleLiveEvent<WalkDayTaskInfo> mWalkDayTaskEvent;
    private SingleLiveEvent<Void> mWalkRewardEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;

    public WalkViewModel(@NonNull Application application, WalkModel model) {
        super(application, model);
    }

    public void getSignMsg() {
        // user_sign_task is called here without a type argument. The check reads the public code
        // field rather than getCode(), and accepts the same value, 1.
        mModel.user_sign_task().subscribe(new RxObserver<RespDTO<UserTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserTaskInfo> userTaskInfoRespDTO) {
                if (userTaskInfoRespDTO.code == 1) {
                    getUserTaskEvent().postValue(userTaskInfoRespDTO.data);
                }
            }
        });
    }

    public void todaySteps() {
        mModel.today_steps().subscribe(new RxObserver<RespDTO<TodayStepsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<TodayStepsInfo> todayStepsInfoRespDTO) {
                if (todayStepsInfoRespDTO.getCode() == 1) {
                    getTodayStepsEvent().postValue(todayStepsInfoRespDTO.data);
                }
            }
        });
    }

    public void getMemberGold() {
        // Also compares the code field directly; only a code of 1 posts the member's gold info.
        mModel.get_member_gold().subscribe(new RxObserver<RespDTO<MemberGoldInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<MemberGoldInfo> memberGoldInfoRespDTO) {
                if (memberGoldInfoRespDTO.code == 1) {
                    getMemberGoldEvent().postValue(memberGoldInfoRespDTO.data);
                }
            }
        });
    }

    public void walkDayTask() {
        // Posts the daily walk task data on code 1; other codes are ignored here.
        mModel.walk_day_task().subscribe(new RxObserver<RespDTO<WalkDayTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<WalkDayTaskInfo> walkDayTaskInfoRespDTO) {
                if (walkDayTaskInfoRespDTO.getCode() == 1) {
                    getWalkDayTaskEvent().postValue(walkDayTaskInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * type is forwarded to get_walk_reward. The response body is dropped, so observers of this
     * Void event get no reward details, and current gold has to be fetched separately with
     * getMemberGold.
     */
    public void walkReward(String type) {
        mModel.get_walk_reward(type).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if (objectRespDTO.getCode() == 1)
                    getWalkRewardEvent().call();
            }
        });
    }

    public void getGoldSetting() {
        mModel.get_gold_setting().subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                if (goldSettingInfoRespDTO.getCode() == 1) {
                    // Cached under the shared key before posting, like the copies in
                    // SignInViewModel and StepReceiveGoldViewModel. On a code other than 1,
                    // nothing is stored or posted.
                    SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                    getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * Each getter reassigns its field from createLiveData and returns it, so the posting callbacks
     * above and the UI observers reach the event through the same getter.
     */
    public SingleLiveEvent<UserTaskInfo> getUserTaskEvent() {
        return mUserTaskEvent = createLiveData(mUserTaskEvent);
    }

    public SingleLiveEvent<TodayStepsInfo> getTodayStepsEvent() {
        return mTodayStepsEvent = createLiveData(mTodayStepsEvent);
    }

    public SingleLiveEvent<MemberGoldInfo> getMemberGoldEvent() {
        return mMemberGoldEvent = createLiveData(mMemberGoldEvent);
    }

    public SingleLiveEvent<WalkDayTaskInfo> getWalkDayTaskEvent() {
        return mWalkDayTaskEvent = createLiveData(mWalkDayTaskEvent);
    }

    public SingleLiveEvent<Void> getWalkRewardEvent() {
        return mWalkRewardEvent = createLiveData(mWalkRewardEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }
}
