/*
 * Requests an SMS code for a number after a verification step, and reports the outcome to the view
 * as an integer on a SingleLiveEvent. geetest_init fetches the verification payload and posts it
 * on a second event. getCode then sends the type, the number and the three verification values to
 * the model.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.LoginModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    public LoginViewModel(@NonNull Application application, LoginModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Integer> mVoidGetCodeEvent;
    private SingleLiveEvent<Object> mVoidGeetestEvent;

    public void getCode(String type, String number, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        mModel.smscode(type, number, geetest_challenge, geetest_validate, geetest_seccode)
                .subscribe(new Observer<RespDTO<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull RespDTO<Object> objectRespDTO) {
                        // Posts 0 only for response code 1; every other code posts 1, as does
                        // onError, so observers see a two-state result.
                        if (objectRespDTO.code == 1) {
                            getVoidGetCodeEvent().postValue(0);
                        } else {
                            getVoidGetCodeEvent().postValue(1);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        getVoidGetCodeEvent().postValue(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void geetest_init(String client_type) {
        mModel.geetest_init(client_type).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object o) {
                // The emitted object goes to observers without parsing; onError and onComplete are
                // empty, so a failure posts nothing.
                getVoidGeetestEvent().postValue(o);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The field is replaced by whatever createLiveData returns for it, and that value is returned.
     */
    public SingleLiveEvent<Integer> getVoidGetCodeEvent() {
        return mVoidGetCodeEvent = createLiveData(mVoidGetCodeEvent);
    }

    public SingleLiveEvent<Object> getVoidGeetestEvent() {
        return mVoidGeetestEvent = createLiveData(mVoidGeetestEvent);
    }
}
