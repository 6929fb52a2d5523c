/*
 * Provides the settings screen's two server calls, logout and check_update. Both use the common
 * service taken from the RetrofitManager singleton in the constructor, and each returns the
 * service Observable wrapped by RxAdapter's scheduler and exception transformers, unsubscribed.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel {
    private CommonService mCommonService;
    public SettingModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * Sends no body; the request only runs once a caller subscribes to the returned Observable.
     */
    public Observable<RespDTO<Object>> logout(){
        return mCommonService.logout()
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }

    public Observable<RespDTO<CheckUpdateInfo>> check_update(){
        return mCommonService.check_update()
                .compose(RxAdapter.<RespDTO<CheckUpdateInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<CheckUpdateInfo>>exceptionTransformer());
    }
}
