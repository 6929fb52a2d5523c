/*
 * Fetches the member's MemberAssetsInfo from UserService. The request takes no arguments, and its
 * Observable passes through RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MyChangeModel extends BaseModel {
    private UserService mUserService = RetrofitManager.getInstance().getUserService();

    public MyChangeModel(Application application) {
        super(application);
    }

    /**
     * The same call, with the same transformer order, appears in MainMeModel and MyStockModel.
     */
    public Observable<RespDTO<MemberAssetsInfo>> get_member_assets() {
        return mUserService
                .get_member_assets()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
