/*
 * Backs the personal-information screen. It requests oss_sts data, updates nickname and avatar,
 * runs bind_wx, del_wx and delAlipay, and reloads the member profile. Each call goes through the
 * model, checks for reply code 1 and then posts to one of four SingleLiveEvents that the view
 * observes through the getters. Both profile paths also write the returned UserInfo to SPHelper
 * under "USERINFOS" before posting, so other readers of that key see the new profile. The three
 * binding calls share one event.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.common.OssStsInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.PersonalInformationModel;

public class PersonalInformationViewModel extends BaseViewModel<PersonalInformationModel> {


    private SingleLiveEvent<OssStsInfo>   mGetOssEvent;
    private SingleLiveEvent<UserInfo>   mUpdateUserInfoEvent;

    /**
     * Carries no value. delAlipay, bind_wx and del_wx all fire it, so an observer learns only that
     * one of them succeeded, not which.
     */
    private SingleLiveEvent<Void>   mBindOtherEvent;
    private SingleLiveEvent<UserInfo>   mUserInfoEvent;

    public PersonalInformationViewModel(@NonNull Application application, PersonalInformationModel model) {
        super(application, model);
    }

    public void oss(){
        mModel.oss_sts().subscribe(new RxObserver<RespDTO<OssStsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<OssStsInfo> ossStsInfoRespDTO) {
                if (ossStsInfoRespDTO.getCode() == 1) {
                    getGetOssEvent().postValue(ossStsInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * Both arguments go to the model unchanged; the reply's UserInfo, not the arguments, is what
     * gets cached and posted.
     */
    public void updateUserInfo(String nickname, String avatar) {
        mModel.update_member_info(nickname, avatar).subscribe(new RxObserver<RespDTO<UserInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserInfo> userInfoRespDTO) {
                if (userInfoRespDTO.getCode() == 1) {
                    // Saved before posting, so an observer that reads "USERINFOS" while handling
                    // the event finds the new profile.
                    SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
                    getUpdateUserInfoEvent().postValue(userInfoRespDTO.data);
                }
            }
        });
    }

    public void delAlipay(){
        mModel.delAlipay().subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if(objectRespDTO.getCode() == 1){
                    getBindOtherEvent().call();
                }
            }
        });
    }

    /**
     * The code argument is passed straight to the model's bind_wx.
     */
    public void bind_wx(String code) {
        mModel.bind_wx(code).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if(objectRespDTO.getCode() == 1){
                    getBindOtherEvent().call();
                }
            }
        });
    }

    public void del_wx() {
        mModel.del_wx().subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if(objectRespDTO.getCode() == 1){
                    getBindOtherEvent().call();
                }
            }
        });
    }

    public void getUserInfo(){
        mModel.get_member_info().subscribe(new RxObserver<RespDTO<UserInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserInfo> userInfoRespDTO) {
                if(userInfoRespDTO.code == 1){
                    // Same key as updateUserInfo, so whichever reply lands last is what the cache
                    // holds.
                    SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
                    getUserInfoEvent().postValue(userInfoRespDTO.data);
                }
            }
        });
    }












    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */

    public SingleLiveEvent<OssStsInfo> getGetOssEvent(){
        // The value createLiveData returns for the current field is stored back, so the post from
        // oss and the view's observer reach the same event.
        return mGetOssEvent = createLiveData(mGetOssEvent);
    }
    public SingleLiveEvent<UserInfo> getUpdateUserInfoEvent(){
        return mUpdateUserInfoEvent = createLiveData(mUpdateUserInfoEvent);
    }

    public SingleLiveEvent<Void> getBindOtherEvent() {
        return mBindOtherEvent = createLiveData(mBindOtherEvent);
    }

    public SingleLiveEvent<UserInfo> getUserInfoEvent() {
        return mUserInfoEvent = createLiveData(mUserInfoEvent);
    }
}
