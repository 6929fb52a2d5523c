/*
 * Fetches one page of ChangeDetailsInfo from PassService, selected by a page string, and returns
 * it as an Observable wrapped in RespDTO.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.pass.ChangeDetailsInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class ConversionDetailsModel extends BaseModel {
    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public ConversionDetailsModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<ChangeDetailsInfo>> get_gold_c_details(String page) {
        // The exception transformer is composed before the schedulers transformer here. That is
        // the reverse of the order in MainMeModel and MyStockModel, so here the exception
        // transformer wraps the service Observable directly.
        return mPassService
                .get_gold_c_details(page)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
}
