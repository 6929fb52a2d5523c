/*
 * Drives the withdraw screen: it sends a withdrawal request, loads the withdraw price info,
 * reloads the member profile and loads the member's assets. Each method makes one model request
 * and, when the reply code is 1, posts to its own SingleLiveEvent read through a getter.
 * getUserInfo also writes the profile to SPHelper under "USERINFOS" before posting it, the same
 * key PersonalInformationViewModel writes.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.pass.WithdrawPriceInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.WithdrawModel;

public class WithdrawViewModel extends BaseViewModel<WithdrawModel> {

    /**
     * Carries no value; it only tells the view that a withdrawal reply came back with code 1.
     */
    private SingleLiveEvent<Void> mWithdrawEvent;

    private SingleLiveEvent<WithdrawPriceInfo> mWithdrawPriceEvent;

    private SingleLiveEvent<UserInfo> mUserInfoEvent;

    private SingleLiveEvent<MemberAssetsInfo> mMemberAssetsEvent;


    public WithdrawViewModel(@NonNull Application application, WithdrawModel model) {
        super(application, model);
    }

    /**
     * price is passed to the model as the caller's string, with no parsing or range check here, so
     * any format checks must happen before this call.
     */
    public void withdraw(String price){
        mModel.wallet_rmb_withdraw(price).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if(objectRespDTO.getCode() == 1){
                    getWithdrawEvent().call();
                }
            }
        });
    }

    public void withdrawPrice(){
        mModel.wallet_get_withdraw_price().subscribe(new RxObserver<RespDTO<WithdrawPriceInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<WithdrawPriceInfo> withdrawPriceInfoRespDTO) {
                if(withdrawPriceInfoRespDTO.getCode() == 1){
                    getWithdrawPriceEvent().postValue(withdrawPriceInfoRespDTO.data);
                }
            }
        });
    }

    public void getUserInfo(){
        mModel.get_member_info().subscribe(new RxObserver<RespDTO<UserInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UserInfo> userInfoRespDTO) {
                if(userInfoRespDTO.code == 1){
                    // Cached before posting, so an observer reading "USERINFOS" sees the fresh
                    // profile.
                    SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
                    getUserInfoEvent().postValue(userInfoRespDTO.data);
                }
            }
        });
    }

    public void getMemberAssets(){
        mModel.get_member_assets().subscribe(new RxObserver<RespDTO<MemberAssetsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<MemberAssetsInfo> memberAssetsInfoRespDTO) {
                // A code other than 1 leaves the assets event silent.
                if(memberAssetsInfoRespDTO.code == 1){
                    getMemberAssetsEvent().postValue(memberAssetsInfoRespDTO.data);
                }
            }
        });
    }

    public SingleLiveEvent<MemberAssetsInfo> getMemberAssetsEvent() {
        // Each getter stores what createLiveData returns for its field back into that field, so
        // requests and observers share one event per field.
        return mMemberAssetsEvent = createLiveData(mMemberAssetsEvent);
    }

    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */
    public SingleLiveEvent<UserInfo> getUserInfoEvent() {
        return mUserInfoEvent = createLiveData(mUserInfoEvent);
    }

    public SingleLiveEvent<Void> getWithdrawEvent() {
        return mWithdrawEvent = createLiveData(mWithdrawEvent);
    }

    public SingleLiveEvent<WithdrawPriceInfo> getWithdrawPriceEvent() {
        return mWithdrawPriceEvent = createLiveData(mWithdrawPriceEvent);
    }
}
