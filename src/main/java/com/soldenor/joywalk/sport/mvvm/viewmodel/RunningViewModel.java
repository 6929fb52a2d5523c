/*
 * Fetches run statistics from the model and hands them to observers as a one-shot event. The data
 * is posted only when the response code is 1; other codes post nothing.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.sport.RunStatisInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.sport.mvvm.model.RunningModel;

public class RunningViewModel extends BaseViewModel<RunningModel> {
    private SingleLiveEvent<RunStatisInfo> mRunStatisEvent;

    public RunningViewModel(@NonNull Application application, RunningModel model) {
        super(application, model);
    }

    public void run_statis() {
        mModel.run_statis().subscribe(new RxObserver<RespDTO<RunStatisInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<RunStatisInfo> runStatisInfoRespDTO) {
                if (runStatisInfoRespDTO.getCode() == 1)
                    getRunStatisEvent().postValue(runStatisInfoRespDTO.data);
            }
        });
    }

    /**
     * The field is reassigned from createLiveData on each call. The poster in run_statis and the
     * UI observer both go through this getter.
     */
    public SingleLiveEvent<RunStatisInfo> getRunStatisEvent() {
        return mRunStatisEvent = createLiveData(mRunStatisEvent);
    }
}
