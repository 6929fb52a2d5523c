/*
 * Sends the account logoff request with a code supplied by the view. It fires a single-shot event
 * only when the response code is 1, and the view observes getLogoffEvent to react.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.ConfirmLogoutModel;

public class ConfirmLogoutViewModel extends BaseViewModel<ConfirmLogoutModel> {
    private SingleLiveEvent<Void> mLogoffEvent;
    public ConfirmLogoutViewModel(@NonNull Application application, ConfirmLogoutModel model) {
        super(application, model);
    }

    /**
     * The code string is passed unchanged to user_logoff; no emptiness check happens here, unlike
     * the field checks in bindAlipay.
     */
    public void logoff(String code) {
        mModel.user_logoff(code)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> voidRespDTO) {
                        if(voidRespDTO.getCode() == 1){
                            getLogoffEvent().call();
                        }
                    }
                });
    }

    /**
     * Keeps whatever createLiveData returns in the field, so each later call hands that stored
     * instance back in.
     */
    public SingleLiveEvent<Void> getLogoffEvent() {
        return mLogoffEvent = createLiveData(mLogoffEvent);
    }
}
