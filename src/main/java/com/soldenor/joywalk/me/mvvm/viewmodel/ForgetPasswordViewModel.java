/*
 * Handles the verification step before a password reset. geetest_init fetches the verification
 * setup and posts it unchanged to the view. getCode sends the SMS code request with the
 * verification results and reports 0 or 1 through a single-shot Integer event. The view observes
 * both events through their getters.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.ForgetPasswordModel;

public class ForgetPasswordViewModel extends BaseViewModel<ForgetPasswordModel> {
    private SingleLiveEvent<Object> mGeetestEvent;
    private SingleLiveEvent<Integer> mGetCodeEvent;

    public ForgetPasswordViewModel(@NonNull Application application, ForgetPasswordModel model) {
        super(application, model);
    }

    public void geetest_init() {
        mModel.geetest_init("native")
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object objectRespDTO) {
                        getGeetestEvent().postValue(objectRespDTO);
                    }
                });
    }

    /**
     * Response code 1 posts 0 and any other code posts 1. onError also posts 1 after the base
     * handler runs, so each of these paths delivers one value to observers.
     */
    public void getCode(String sms_type, String number, String challenge, String validate, String seccode) {
        mModel.smscode(sms_type, number, challenge, validate, seccode)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> objectRespDTO) {
                        if (objectRespDTO.code == 1) {
                            getGetCodeEvent().postValue(0);
                        } else {
                            getGetCodeEvent().postValue(1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        getGetCodeEvent().postValue(1);
                    }
                });
    }

    public SingleLiveEvent<Object> getGeetestEvent() {
        return mGeetestEvent = createLiveData(mGeetestEvent);
    }

    /**
     * Stores the result of createLiveData back into the field each time, so the same stored
     * instance is passed in on later calls.
     */
    public SingleLiveEvent<Integer> getGetCodeEvent() {
        return mGetCodeEvent = createLiveData(mGetCodeEvent);
    }
}
