/*
 * Passes lottery requests from the model to the UI as one-shot events. Each request method
 * subscribes to a model call and checks that the response code is 1. Only then does it post the
 * payload, or a bare signal, on its own event. Any other code leaves every event untouched.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.task.UseDrawTaskInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.sport.mvvm.model.LotteryModel;

public class LotteryViewModel extends BaseViewModel<LotteryModel> {
    /**
     * Gets the task info from the request sent with "2". It is kept apart from
     * mLotteryStatusEvent, so observers can tell apart the two responses of the same model call.
     */
    private SingleLiveEvent<UseDrawTaskInfo> mFreeLotteryEvent;
    private SingleLiveEvent<UseDrawTaskInfo> mLotteryStatusEvent;
    private SingleLiveEvent<Void> mDrawsEvent;

    public LotteryViewModel(@NonNull Application application, LotteryModel model) {
        super(application, model);
    }

    public void freeLottery() {
        // This is the same user_draw_task call as in getLotteryStatus. Only the "2" argument
        // differs, and the result goes to a different event.
        mModel.user_draw_task("2").subscribe(new RxObserver<RespDTO<UseDrawTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UseDrawTaskInfo> useDrawTaskInfoRespDTO) {
                if (useDrawTaskInfoRespDTO.getCode() == 1)
                    getFreeLotteryEvent().postValue(useDrawTaskInfoRespDTO.data);
            }
        });
    }

    public void getLotteryStatus() {
        mModel.user_draw_task("1").subscribe(new RxObserver<RespDTO<UseDrawTaskInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<UseDrawTaskInfo> useDrawTaskInfoRespDTO) {
                if (useDrawTaskInfoRespDTO.getCode() == 1)
                    getLotteryStatusEvent().postValue(useDrawTaskInfoRespDTO.data);
            }
        });
    }

    /**
     * draw_id and adid go to the model unchanged. The response body is dropped, and success is
     * signalled on mDrawsEvent with no payload.
     */
    public void getDraw(String draw_id, String adid) {
        mModel.user_get_draw(draw_id, adid).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if (objectRespDTO.getCode() == 1)
                    getDrawsEvent().call();
            }
        });
    }

    /**
     * The value from createLiveData is stored back into the field. Later calls hand that stored
     * instance back in, so posters and observers work through the same field.
     */
    public SingleLiveEvent<UseDrawTaskInfo> getFreeLotteryEvent() {
        return mFreeLotteryEvent = createLiveData(mFreeLotteryEvent);
    }

    public SingleLiveEvent<UseDrawTaskInfo> getLotteryStatusEvent() {
        return mLotteryStatusEvent = createLiveData(mLotteryStatusEvent);
    }

    public SingleLiveEvent<Void> getDrawsEvent() {
        return mDrawsEvent = createLiveData(mDrawsEvent);
    }
}
