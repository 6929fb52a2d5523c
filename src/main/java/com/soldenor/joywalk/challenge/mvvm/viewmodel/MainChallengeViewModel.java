/*
 * Drives the main challenge screen. Each request method calls the matching MainChallengeModel
 * method, subscribes with an RxObserver, and when the response code is 1 posts the payload to a
 * SingleLiveEvent that the screen observes. Any other code is dropped in onSuccess without
 * posting. joinChallenge and joinSuccess report through the same join event, and getGoldSetting
 * also saves its result in SPHelper under GOLD_SETTING.
 */
package com.soldenor.joywalk.challenge.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.challenge.CurrentChallengeInfo;
import com.peldevo.tour.api.challenge.JoinChallengeInfo;
import com.peldevo.tour.api.challenge.LastChallengeInfo;
import com.peldevo.tour.api.challenge.NextChallengeInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.challenge.mvvm.model.MainChallengeModel;

/**
 * 主挑战页面ViewModel
 */
public class MainChallengeViewModel extends BaseViewModel<MainChallengeModel> {

    /**
     * All six event fields start null and are set only by their getters. The onSuccess callbacks
     * also reach the events through the getters, never the fields directly.
     */
    private SingleLiveEvent<JoinChallengeInfo> mJoinChallengeEvent;
    private SingleLiveEvent<NextChallengeInfo> mNextChallengeEvent;
    private SingleLiveEvent<CurrentChallengeInfo> mCurrentChallengeEvent;
    private SingleLiveEvent<LastChallengeInfo> mLastChallengeEvent;
    private SingleLiveEvent<Void> mGetRewardEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;

    /**
     * The model passed here is the one the request methods later use as the inherited mModel.
     */
    public MainChallengeViewModel(@NonNull Application application, MainChallengeModel model) {
        super(application, model);
    }

    /**
     * 加入挑战
     *
     * @param type 挑战类型
     */
    public void joinChallenge(String type) {
        mModel.join_challenge(type)
                .subscribe(new RxObserver<RespDTO<JoinChallengeInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<JoinChallengeInfo> joinChallengeInfoRespDTO) {
                        // Code 1 is the only value treated as success. postValue, unlike setValue,
                        // may be called from whichever thread delivers the response.
                        if (joinChallengeInfoRespDTO.getCode() == 1) {
                            getJoinChallengeEvent().postValue(joinChallengeInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * 下一个挑战
     *
     * @param type 挑战类型
     */
    public void nextChallenge(String type) {
        mModel.next_challenge(type)
                .subscribe(new RxObserver<RespDTO<NextChallengeInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<NextChallengeInfo> nextChallengeInfoRespDTO) {
                        // Same rule as the other requests: the next-challenge event fires only
                        // when the code is 1.
                        if (nextChallengeInfoRespDTO.getCode() == 1) {
                            getNextChallengeEvent().postValue(nextChallengeInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * 当前挑战
     *
     * @param type 挑战类型
     */
    public void currentChallenge(String type) {
        mModel.current_challenge(type)
                .subscribe(new RxObserver<RespDTO<CurrentChallengeInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<CurrentChallengeInfo> currentChallengeInfoRespDTO) {
                        if (currentChallengeInfoRespDTO.getCode() == 1) {
                            getCurrentChallengeEvent().postValue(currentChallengeInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * 最近一期挑战
     *
     * @param type 挑战类型
     */
    public void lastChallenge(String type) {
        mModel.last_challenge(type)
                .subscribe(new RxObserver<RespDTO<LastChallengeInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<LastChallengeInfo> lastChallengeInfoRespDTO) {
                        if (lastChallengeInfoRespDTO.getCode() == 1) {
                            getLastChallengeEvent().postValue(lastChallengeInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * 领取挑战奖励
     *
     * @param type 挑战类型
     */
    public void getReward(String type) {
        mModel.get_reward(type)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                        if (objectRespDTO.getCode() == 1) {
                            // The reward reply carries no data for the screen, so call() signals
                            // the Void event without a payload.
                            getGetRewardEvent().call();
                        }
                    }
                });
    }

    /**
     * 获取金币设置
     */
    public void getGoldSetting() {
        mModel.get_gold_setting()
                .subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                        if (goldSettingInfoRespDTO.getCode() == 1) {
                            // Saving the settings under GOLD_SETTING keeps them readable through
                            // SPHelper after this one-shot event has been consumed.
                            SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                            getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * 报名成功
     */
    public void joinSuccess() {
        mModel.join_success()
                .subscribe(new RxObserver<RespDTO<JoinChallengeInfo>>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<JoinChallengeInfo> joinChallengeInfoRespDTO) {
                        if (joinChallengeInfoRespDTO.getCode() == 1) {
                            // Reuses the join event, so an observer of getJoinChallengeEvent
                            // cannot tell this reply apart from one to joinChallenge.
                            getJoinChallengeEvent().postValue(joinChallengeInfoRespDTO.data);
                        }
                    }
                });
    }

    public SingleLiveEvent<JoinChallengeInfo> getJoinChallengeEvent() {
        // The result of createLiveData is written back into the field. As long as createLiveData
        // returns a non-null argument unchanged, the view and the onSuccess callbacks share one
        // event object.
        return mJoinChallengeEvent = createLiveData(mJoinChallengeEvent);
    }

    public SingleLiveEvent<NextChallengeInfo> getNextChallengeEvent() {
        return mNextChallengeEvent = createLiveData(mNextChallengeEvent);
    }

    public SingleLiveEvent<CurrentChallengeInfo> getCurrentChallengeEvent() {
        return mCurrentChallengeEvent = createLiveData(mCurrentChallengeEvent);
    }

    public SingleLiveEvent<LastChallengeInfo> getLastChallengeEvent() {
        return mLastChallengeEvent = createLiveData(mLastChallengeEvent);
    }

    public SingleLiveEvent<Void> getGetRewardEvent() {
        return mGetRewardEvent = createLiveData(mGetRewardEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }
}
