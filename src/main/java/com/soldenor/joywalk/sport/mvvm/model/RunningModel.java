/*
 * Fetches running statistics from the sport service as an Observable, composing RxAdapter's
 * schedulers transformer before its exception transformer; the service is taken from
 * RetrofitManager once, when the model is constructed, and nothing is subscribed here.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.SportService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.sport.RunStatisInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class RunningModel extends BaseModel {
    private SportService mSportService = RetrofitManager.getInstance().getSportService();

    public RunningModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<RunStatisInfo>> run_statis() {
        return mSportService.run_statis().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
