/*
 * Handles logout and the update check for the settings screen. Both show the loading view before
 * the request and hide it from onComplete. Each posts a SingleLiveEvent only when the reply code
 * is 1: a valueless one for logout and a CheckUpdateInfo one for the update check.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.ToastUtil;
import com.soldenor.joywalk.me.mvvm.model.SettingModel;

public class SettingViewModel extends BaseViewModel<SettingModel> {

    private SingleLiveEvent<Void> mLogoutEvent;
    private SingleLiveEvent<CheckUpdateInfo> mCheckUpdateEvent;

    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    public void logout(){
        // When Cache.LOGINTYPE reads false for this application, no request is sent and no loading
        // view is shown; the user only sees a toast asking them to log in first.
        if(!Cache.LOGINTYPE.getValue(getApplication())){
            ToastUtil.showToast("未登录请先登录");
            return;
        }
        postShowInitLoadViewEvent(true);
        mModel.logout().subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if (objectRespDTO.getCode() == 1){
                    getLogoutEvent().call();
                }
            }

            // Hiding the loading view here rather than in onSuccess keeps it from staying up when
            // the code is not 1.
            @Override
            public void onComplete() {
                super.onComplete();
                postShowInitLoadViewEvent(false);
            }
        });
    }

    public void update(){
        postShowInitLoadViewEvent(true);
        mModel.check_update().subscribe(new RxObserver<RespDTO<CheckUpdateInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<CheckUpdateInfo> checkUpdateInfoRespDTO) {
                // The update info is posted as received; deciding whether to prompt is left to the
                // observer.
                if (checkUpdateInfoRespDTO.getCode() == 1) {
                    getCheckUpdateEvent().postValue(checkUpdateInfoRespDTO.data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                postShowInitLoadViewEvent(false);
            }
        });
    }

    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */

    public SingleLiveEvent<Void> getLogoutEvent() {
        return mLogoutEvent = createLiveData(mLogoutEvent);
    }

    public SingleLiveEvent<CheckUpdateInfo> getCheckUpdateEvent() {
        return mCheckUpdateEvent = createLiveData(mCheckUpdateEvent);
    }
}
