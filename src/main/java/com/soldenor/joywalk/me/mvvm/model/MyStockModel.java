/*
 * Supplies the stock screen with two independent requests. get_stock_details fetches one page of
 * StockDetailsInfo from PassService, and get_member_assets fetches MemberAssetsInfo from
 * UserService. Both pass through RxAdapter's schedulers transformer before its exception
 * transformer, and neither depends on the other's result.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.PassService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.pass.StockDetailsInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MyStockModel extends BaseModel {

    /**
     * Both service references are taken from RetrofitManager once per model instance, at
     * construction.
     */
    private UserService mUserService = RetrofitManager.getInstance().getUserService();
    private PassService mPassService = RetrofitManager.getInstance().getPassService();

    public MyStockModel(Application application) {
        super(application);
    }

    /**
     * The page string is forwarded as given, so a non-numeric or out-of-range value is not checked
     * here.
     */
    public Observable<RespDTO<StockDetailsInfo>> get_stock_details(String page) {
        return mPassService
                .get_stock_details(page)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<MemberAssetsInfo>> get_member_assets() {
        return mUserService
                .get_member_assets()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
