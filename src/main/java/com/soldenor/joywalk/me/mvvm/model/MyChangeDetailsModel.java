/*
 * Fetches one page of WalletRmbDetailsInfo from PassService, selected by a page string, and
 * returns it as an Observable wrapped in RespDTO.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.pass.WalletRmbDetailsInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MyChangeDetailsModel extends BaseModel {
    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public MyChangeDetailsModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<WalletRmbDetailsInfo>> wallet_rmb_details(String page) {
        // As in ConversionDetailsModel, the exception transformer is composed first and the
        // schedulers transformer second, the reverse of MainMeModel's order.
        return mPassService
                .wallet_rmb_details(page)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
