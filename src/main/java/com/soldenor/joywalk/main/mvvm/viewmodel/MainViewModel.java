/*
 * Issues three requests through MainModel and turns their results into saved preferences or
 * one-shot events. update posts the update info when the response code is 1, and goldSetting both
 * saves and posts the gold settings under the same check. The view observes the two event getters,
 * which keep whatever createLiveData returns in a field.
 */
package com.soldenor.joywalk.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.main.mvvm.model.MainModel;

public class MainViewModel extends BaseViewModel<MainModel> {

    /**
     * These fields are not set in the constructor, so read them through the getters below rather
     * than directly.
     */
    private SingleLiveEvent<CheckUpdateInfo> mCheckUpdateEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;

    public MainViewModel(@NonNull Application application, MainModel model) {
        super(application, model);
    }

    /**
     * Stores the member info under "USERINFOS"; nothing is posted.
     */
    public void getMember() {
        // Unlike the other two requests, the response code is not checked here, so the data is
        // stored whatever code the server returns.
        mModel.get_member_info().subscribe(new RxObserver<RespDTO<UserInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserInfo> userInfoRespDTO) {
                SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
            }
        });
    }

    public void update() {
        mModel.check_update().subscribe(new RxObserver<RespDTO<CheckUpdateInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<CheckUpdateInfo> checkUpdateInfoRespDTO) {
                // Only code 1 posts; any other code drops the result, so a response with code 0
                // leaves the event untouched.
                if (checkUpdateInfoRespDTO.getCode() == 1) {
                    getCheckUpdateEvent().postValue(checkUpdateInfoRespDTO.data);
                }
            }
        });
    }

    public void goldSetting() {
        mModel.get_gold_setting().subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                if (goldSettingInfoRespDTO.getCode() == 1) {
                    // Saved under GOLD_SETTING and then posted, only on code 1, the same rule that
                    // update uses.
                    SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                    getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                }
            }
        });
    }

    //====================================Event====================================

    public SingleLiveEvent<CheckUpdateInfo> getCheckUpdateEvent() {
        // The result of createLiveData is written back into the field, so the instance it returns
        // is kept for later calls and observers.
        return mCheckUpdateEvent = createLiveData(mCheckUpdateEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }
}
