/*
 * Sends a phone number, new password and code to the model's forget_password call. It fires a
 * valueless SingleLiveEvent when the reply code is 1, and the view observes getForgetPswEvent to
 * learn that the reset went through.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.ResetPasswordModel;

public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordModel> {

    private SingleLiveEvent<Void>   mForgetPswEvent;

    public ResetPasswordViewModel(@NonNull Application application, ResetPasswordModel model) {
        super(application, model);
    }

    public void forgetPsw(String phone,String pwd,String code) {
        // The three strings go to the model in the order phone, pwd, code. Since all three are
        // String, swapping arguments at a call site would not be caught by the compiler.
        mModel.forget_password(phone,pwd,code).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if (objectRespDTO.code == 1) {
                    getForgetPswEvent().call();
                }
            }
        });
    }



    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */
    public SingleLiveEvent<Void> getForgetPswEvent() {
        return mForgetPswEvent = createLiveData(mForgetPswEvent);
    }
}
