/*
 * Fetches the member's MemberGoldInfo from PassService. The request takes no arguments, and its
 * Observable passes through RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MyCoinModel extends BaseModel {
    private PassService mPassService = RetrofitManager.getInstance().getPassService();


    public MyCoinModel(Application application) {
        super(application);
    }


    /**
     * Matches MainMeModel.get_member_gold, which uses the same service call and the same
     * transformer order.
     */
    public Observable<RespDTO<MemberGoldInfo>> get_member_gold() {
        return mPassService
                .get_member_gold()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
