/*
 * Requests the invite URL info from the model and, when the reply code is 1, posts it to a
 * SingleLiveEvent the view observes. invite_url starts the request and getInviteUrlEvent exposes
 * the result.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.QrCodeModel;

public class QrCodeViewModel extends BaseViewModel<QrCodeModel> {


    private SingleLiveEvent<InviteUrlInfo> mInviteUrlEvent;

    public QrCodeViewModel(@NonNull Application application, QrCodeModel model) {
        super(application, model);
    }

    public void invite_url(){
        mModel.invite_url().subscribe(new RxObserver<RespDTO<InviteUrlInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<InviteUrlInfo> inviteUrlInfoRespDTO) {
                // Other codes post nothing, so a view waiting on the event gets no signal of the
                // failure here.
                if (inviteUrlInfoRespDTO.getCode() == 1){
                    getInviteUrlEvent().postValue(inviteUrlInfoRespDTO.data);
                }
            }
        });
    }

    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */
    public SingleLiveEvent<InviteUrlInfo> getInviteUrlEvent() {
        // The field is reassigned with what createLiveData returns for it, which keeps the poster
        // and the observer on one event.
        return mInviteUrlEvent = createLiveData(mInviteUrlEvent);
    }
}
