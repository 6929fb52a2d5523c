/*
 * Supports an account-removal flow that first runs verification and then asks for an SMS code. It
 * uses RxObserver, so only the success and error callbacks are handled here. Results go to the
 * view through two SingleLiveEvents reached by their getters.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.LogoutAccountModel;

public class LogoutAccountViewModel extends BaseViewModel<LogoutAccountModel> {

    private SingleLiveEvent<Object> mGeetestEvent;
    private SingleLiveEvent<Integer> mGetCodeEvent;

    public LogoutAccountViewModel(@NonNull Application application, LogoutAccountModel model) {
        super(application, model);
    }

    /**
     * The client type is fixed to native here, while the login view models take it as an argument.
     */
    public void geetest_init() {
        mModel.geetest_init("native")
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object o) {
                        getGeetestEvent().postValue(o);
                    }
                });
    }

    public void getCode(String type, String number, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        mModel.smscode(type, number, geetest_challenge, geetest_validate, geetest_seccode)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> objectRespDTO) {
                        // 0 means the code was sent (response code 1); 1 covers any other response
                        // code and any request error posted from onError.
                        if (objectRespDTO.code == 1) {
                            getGetCodeEvent().postValue(0);
                        } else {
                            getGetCodeEvent().postValue(1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Calls through to RxObserver's onError before posting 1, so whatever that
                        // handler does on errors is kept.
                        super.onError(errorCode, errorMessage);
                        getGetCodeEvent().postValue(1);
                    }
                });
    }

    public SingleLiveEvent<Object> getGeetestEvent() {
        return mGeetestEvent = createLiveData(mGeetestEvent);
    }

    public SingleLiveEvent<Integer> getGetCodeEvent() {
        return mGetCodeEvent = createLiveData(mGetCodeEvent);
    }
}
