/*
 * Drives a password login screen. The username and password come in through ObservableFields,
 * geetest_init fetches a verification payload for the view, and loginPsw sends the credentials
 * with three verification values. Results reach the view only through the two SingleLiveEvents,
 * each obtained through its getter. A successful login is also saved in SPHelper before observers
 * are told.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.LoginPswModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPswViewModel extends BaseViewModel<LoginPswModel> {

    public LoginPswViewModel(@NonNull Application application, LoginPswModel model) {
        super(application, model);
    }

    /**
     * Read with get() only when loginPsw runs, so the request uses whatever the bound view holds
     * at that moment; each is null if never set.
     */
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    private SingleLiveEvent<TokenInfo> mLoginPswEvent;
    private SingleLiveEvent<Object> mVoidGeetestEvent;

    public void loginPsw(String geetest_challenge, String geetest_validate, String geetest_seccode) {
        mModel.login_password(username.get(), password.get(), geetest_challenge, geetest_validate, geetest_seccode)
                .subscribe(new RxObserver<RespDTO<TokenInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<TokenInfo> tokenInfoRespDTO) {
                        // Only code 1 counts as success; any other code is reported the same way
                        // as a request error, by posting null.
                        if (tokenInfoRespDTO.code == 1) {
                            // Stored before posting, so an observer that reacts to the event can
                            // already read the token under TOKENINFOS.
                            SPHelper.getInstance().putObject("TOKENINFOS", tokenInfoRespDTO.data);
                            getLoginPswEvent().postValue(tokenInfoRespDTO.data);
                        } else {
                            getLoginPswEvent().postValue(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // Observers cannot tell a failed request from a rejected login, because
                        // both post null.
                        getLoginPswEvent().postValue(null);
                    }
                });
    }

    /**
     * Each item the model emits is posted as is; onError and onComplete are empty, so a failed
     * request posts nothing.
     */
    public void geetest_init(String client_type) {
        mModel.geetest_init(client_type).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object o) {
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
     * The field is replaced by whatever createLiveData returns for it, so callers go through this
     * getter rather than reading the field.
     */
    public SingleLiveEvent<TokenInfo> getLoginPswEvent() {
        return mLoginPswEvent = createLiveData(mLoginPswEvent);
    }

    public SingleLiveEvent<Object> getVoidGeetestEvent() {
        return mVoidGeetestEvent = createLiveData(mVoidGeetestEvent);
    }
}
