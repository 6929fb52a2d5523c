/*
 * Fetches one page of MemberGoldDetailInfo from PassService, selected by a page string. The
 * response passes through RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.task.MemberGoldDetailInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class IncomeExpenditureModel extends BaseModel {


    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public IncomeExpenditureModel(Application application) {
        super(application);
    }

    /**
     * The page string is forwarded untouched, with no parsing or range check, so "0" or "" reaches
     * the service as is.
     */
    public Observable<RespDTO<MemberGoldDetailInfo>> get_member_gold_detail(String page) {
        return mPassService
                .get_member_gold_detail(page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
