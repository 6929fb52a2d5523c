/*
 * Fetches the invite URL info. The constructor takes the user service from the RetrofitManager
 * singleton, and invite_url composes RxAdapter's scheduler and exception transformers onto that
 * call, leaving subscription to the caller.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class QrCodeModel extends BaseModel {
    private UserService mUserService;

    public QrCodeModel(Application application) {
        super(application);
        mUserService = RetrofitManager.getInstance().getUserService();
    }

    /**
     * The Observable emits the RespDTO wrapper itself rather than an unwrapped InviteUrlInfo.
     */
    public Observable<RespDTO<InviteUrlInfo>> invite_url(){
        return mUserService.invite_url()
                .compose(RxAdapter.<RespDTO<InviteUrlInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<InviteUrlInfo>>exceptionTransformer());
    }
}
