/*
 * Drives an SMS code login flow. geetest_init fetches the verification setup and passes it to the
 * view. getCode requests an SMS code using the verification results and reports the outcome as a
 * number. login_code exchanges the phone number and code for a token. Each result reaches the view
 * through its own single-shot event obtained via createLiveData.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.EnterCodeModel;

public class EnterCodeViewModel extends BaseViewModel<EnterCodeModel> {
    private SingleLiveEvent<Void> mLoginCodeEvent;
    private SingleLiveEvent<Object> mGeetestEvent;
    /**
     * Carries 0 when the SMS request returned code 1, and 1 for any other code or an error.
     */
    private SingleLiveEvent<Integer> mGetCodeEvent;

    public EnterCodeViewModel(@NonNull Application application, EnterCodeModel model) {
        super(application, model);
    }

    /**
     * The response data is saved under "TOKENINFOS" in SPHelper and then the login event fires;
     * this handler checks no response code.
     */
    public void login_code(String username, String userCode) {
        mModel.login_smscode(username, userCode)
                .subscribe(new RxObserver<RespDTO<TokenInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<TokenInfo> tokenInfoRespDTO) {
                        SPHelper.getInstance().putObject("TOKENINFOS", tokenInfoRespDTO.data);
                        getLoginCodeEvent().call();
                    }
                });
    }

    public void geetest_init(){
        // The fixed argument "native" is passed as is, and the raw response object is posted to
        // the view without unpacking.
        mModel.geetest_init("native")
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object objectRespDTO) {
                        getGeetestEvent().postValue(objectRespDTO);
                    }
                });
    }

    public void getCode(String sms_type, String number, String challenge, String validate, String seccode) {
        mModel.smscode(sms_type, number, challenge, validate, seccode)
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> objectRespDTO) {
                        if(objectRespDTO.code == 1){
                            getGetCodeEvent().postValue(0);
                        }else{
                            getGetCodeEvent().postValue(1);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Calls the base handler first, then posts 1 so the view also receives a
                        // result when the request fails.
                        super.onError(errorCode, errorMessage);
                        getGetCodeEvent().postValue(1);
                    }
                });
    }

    public SingleLiveEvent<Void> getLoginCodeEvent() {
        return mLoginCodeEvent = createLiveData(mLoginCodeEvent);
    }
    public SingleLiveEvent<Object> getGeetestEvent() {
        return mGeetestEvent = createLiveData(mGeetestEvent);
    }
    public SingleLiveEvent<Integer> getGetCodeEvent() {
        return mGetCodeEvent = createLiveData(mGetCodeEvent);
    }
}
