/*
 * Backs a withdrawal screen with four server calls split across two services taken from
 * RetrofitManager in the constructor. The pass service handles the withdrawal request and the
 * withdraw price lookup. The user service handles member info and member assets. Each method
 * composes RxAdapter's scheduler then exception transformer onto the service Observable and leaves
 * subscribing to the caller.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.pass.WithdrawPriceInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawModel extends BaseModel {
    /**
     * Used only by wallet_rmb_withdraw and wallet_get_withdraw_price.
     */
    private PassService mPassService;
    private UserService mUserService;

    public WithdrawModel(Application application) {
        super(application);
        mPassService = RetrofitManager.getInstance().getPassService();
        mUserService = RetrofitManager.getInstance().getUserService();
    }
    /**
     * The amount stays a String, so Gson writes it as a JSON string: money "10.5" gives the body
     * {"amount":"10.5"}, posted with an application/json type. No check is made on the value here,
     * so an empty amount goes out as {"amount":""}.
     */
    public Observable<RespDTO<Object>> wallet_rmb_withdraw(String money){
        String postStr = "";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("amount", money);
        postStr = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postStr);
        return mPassService.wallet_rmb_withdraw(body)
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }

    public Observable<RespDTO<WithdrawPriceInfo>> wallet_get_withdraw_price(){
        return mPassService.wallet_get_withdraw_price()
                .compose(RxAdapter.<RespDTO<WithdrawPriceInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<WithdrawPriceInfo>>exceptionTransformer());
    }
    /**
     * Goes to the user service, like get_member_assets below, and emits the RespDTO wrapper
     * unchanged.
     */
    public Observable<RespDTO<UserInfo>> get_member_info(){
        return mUserService.get_member_info()
                .compose(RxAdapter.<RespDTO<UserInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<UserInfo>>exceptionTransformer());
    }

    public Observable<RespDTO<MemberAssetsInfo>> get_member_assets(){
        return mUserService.get_member_assets()
                .compose(RxAdapter.<RespDTO<MemberAssetsInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<MemberAssetsInfo>>exceptionTransformer());
    }
}
