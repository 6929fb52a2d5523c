/*
 * Backs the profile screen. Each public method fires one model request and, when the response code
 * is 1, posts the payload on its own SingleLiveEvent. Any other code or a failed request posts
 * nothing, so observers get no event rather than null. User info and gold settings are also
 * written to SPHelper under fixed keys before being posted. The methods share no state, so they
 * can be called in any order, and their results arrive in whatever order the requests finish.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.RewardTaskInfo;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.api.user.UserDayTaskInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.MainMeModel;

public class MainMeViewModel extends BaseViewModel<MainMeModel> {

    public MainMeViewModel(@NonNull Application application, MainMeModel model) {
        super(application, model);
    }

    /**
     * Each event is reached through its getter below, which assigns the field from createLiveData;
     * reading a field directly sees null until its getter has run.
     */
    private SingleLiveEvent<UserInfo> mUserInfoEvent;
    private SingleLiveEvent<MemberGoldInfo> mMemberGoldEvent;
    private SingleLiveEvent<MemberAssetsInfo> mMemberAssetsEvent;
    private SingleLiveEvent<UserDayTaskInfo> mUserDayTaskEvent;
    private SingleLiveEvent<GoldSettingInfo> mGoldSettingEvent;
    private SingleLiveEvent<RewardTaskInfo> mRewardTaskEvent;
    private SingleLiveEvent<Void> mBindOtherEvent;
    private SingleLiveEvent<InviteUrlInfo> mInviteUrlEvent;

    /**
     * If the request fails nothing is written, so whatever SPHelper held under USERINFOS stays as
     * it was.
     */
    public void getUserInfo() {
        mModel.get_member_info()
                .subscribe(new RxObserver<RespDTO<UserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<UserInfo> userInfoRespDTO) {
                        if (userInfoRespDTO.code == 1) {
                            // Cached under USERINFOS before posting, so code that reacts to the
                            // event can read the same object from SPHelper.
                            SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
                            getUserInfoEvent().postValue(userInfoRespDTO.data);
                        }
                    }
                });
    }

    public void getMemberGold() {
        mModel.get_member_gold()
                .subscribe(new RxObserver<RespDTO<MemberGoldInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<MemberGoldInfo> memberGoldInfoRespDTO) {
                        // Only code 1 posts; other codes are dropped without any event.
                        if (memberGoldInfoRespDTO.code == 1) {
                            getMemberGoldEvent().postValue(memberGoldInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * Asset figures are posted without being cached, unlike user info and gold settings.
     */
    public void getMemberAssets() {
        mModel.get_member_assets()
                .subscribe(new RxObserver<RespDTO<MemberAssetsInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<MemberAssetsInfo> memberAssetsInfoRespDTO) {
                        if (memberAssetsInfoRespDTO.code == 1) {
                            getMemberAssetsEvent().postValue(memberAssetsInfoRespDTO.data);
                        }
                    }
                });
    }

    public void userDayTask() {
        mModel.user_day_task()
                .subscribe(new RxObserver<RespDTO<UserDayTaskInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<UserDayTaskInfo> userDayTaskInfoRespDTO) {
                        if (userDayTaskInfoRespDTO.code == 1) {
                            getUserDayTaskEvent().postValue(userDayTaskInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * Besides posting, keeps the settings in SPHelper under GOLD_SETTING for later readers.
     */
    public void getGoldSetting() {
        mModel.get_gold_setting()
                .subscribe(new RxObserver<RespDTO<GoldSettingInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<GoldSettingInfo> goldSettingInfoRespDTO) {
                        if (goldSettingInfoRespDTO.getCode() == 1) {
                            SPHelper.getInstance().putObject("GOLD_SETTING", goldSettingInfoRespDTO.data);
                            getGoldSettingEvent().postValue(goldSettingInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * The type string goes to get_reward_task unchanged; the payload is posted only on code 1.
     */
    public void rewardTask(String type) {
        mModel.get_reward_task(type)
                .subscribe(new RxObserver<RespDTO<RewardTaskInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<RewardTaskInfo> rewardTaskInfoRespDTO) {
                        if (rewardTaskInfoRespDTO.getCode() == 1) {
                            getRewardTaskEvent().postValue(rewardTaskInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * Sends the given openId; the event carries no data and fires only for code 1.
     */
    public void bind_wx(String openId) {
        mModel.bind_wx(openId)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> objectRespDTO) {
                        if(objectRespDTO.getCode()==1){
                            // call() fires the Void event without a value, so observers learn only
                            // that binding succeeded.
                            getBindOtherEvent().call();
                        }
                    }
                });
    }

    public void invite_url() {
        mModel.invite_url()
                .subscribe(new RxObserver<RespDTO<InviteUrlInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<InviteUrlInfo> inviteUrlInfoRespDTO) {
                        if(inviteUrlInfoRespDTO.getCode()==1){
                            getInviteUrlEvent().postValue(inviteUrlInfoRespDTO.data);
                        }
                    }
                });
    }

    /**
     * All getters follow one pattern: the field takes whatever createLiveData returns for it, and
     * that value is returned.
     */
    public SingleLiveEvent<InviteUrlInfo> getInviteUrlEvent() {
        return mInviteUrlEvent = createLiveData(mInviteUrlEvent);
    }

    public SingleLiveEvent<UserInfo> getUserInfoEvent() {
        return mUserInfoEvent = createLiveData(mUserInfoEvent);
    }

    public SingleLiveEvent<MemberGoldInfo> getMemberGoldEvent() {
        return mMemberGoldEvent = createLiveData(mMemberGoldEvent);
    }

    public SingleLiveEvent<MemberAssetsInfo> getMemberAssetsEvent() {
        return mMemberAssetsEvent = createLiveData(mMemberAssetsEvent);
    }

    public SingleLiveEvent<UserDayTaskInfo> getUserDayTaskEvent() {
        return mUserDayTaskEvent = createLiveData(mUserDayTaskEvent);
    }

    public SingleLiveEvent<GoldSettingInfo> getGoldSettingEvent() {
        return mGoldSettingEvent = createLiveData(mGoldSettingEvent);
    }

    public SingleLiveEvent<RewardTaskInfo> getRewardTaskEvent() {
        return mRewardTaskEvent = createLiveData(mRewardTaskEvent);
    }

    /**
     * Declared with Void so it acts as a bare signal, fired through call() in bind_wx.
     */
    public SingleLiveEvent<Void> getBindOtherEvent() {
        return mBindOtherEvent = createLiveData(mBindOtherEvent);
    }
}
