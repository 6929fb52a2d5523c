/*
 * Wraps three Retrofit services taken from RetrofitManager and exposes one Observable for each
 * endpoint: member info, update check and gold settings. Each method applies RxAdapter's scheduler
 * transformer and then its exception transformer. Callers such as MainViewModel therefore receive
 * a ready stream and only subscribe to handle results.
 */
package com.soldenor.joywalk.main.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.TaskService;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel {
    private UserService mUserService;
    private CommonService mCommonService;
    private TaskService mTaskService;

    /**
     * The services are looked up once here and reused by every request method, so the model keeps
     * no other state.
     */
    public MainModel(Application application) {
        super(application);
        mUserService = RetrofitManager.getInstance().getUserService();
        mCommonService=RetrofitManager.getInstance().getCommonService();
        mTaskService=RetrofitManager.getInstance().getTaskService();
    }
    
    public Observable<RespDTO<UserInfo>> get_member_info(){
        return mUserService.get_member_info()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<CheckUpdateInfo>> check_update(){
        return mCommonService.check_update()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting(){
        return mTaskService.get_gold_setting()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }
}
