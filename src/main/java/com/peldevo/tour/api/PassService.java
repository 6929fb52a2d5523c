/*
 * Declares the Retrofit endpoints for the user's balances and their history: gold, stock and cash
 * wallet detail pages, withdrawal pricing and submission, and gold totals. Every call returns an
 * RxJava Observable of a RespDTO envelope that runs only on subscription.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.pass.ChangeDetailsInfo;
import com.peldevo.tour.api.pass.StockDetailsInfo;
import com.peldevo.tour.api.pass.WalletRmbDetailsInfo;
import com.peldevo.tour.api.pass.WithdrawPriceInfo;
import com.peldevo.tour.api.task.MemberGoldDetailInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PassService {

    @POST("/wallet_rmb_withdraw")
    Observable<RespDTO<Object>> wallet_rmb_withdraw(@Body RequestBody body);

    /**
     * The page number is passed as a String and sent as the page query parameter, the same way as
     * in the other paged detail calls below.
     */
    @GET("/get_gold_c_details")
    Observable<RespDTO<ChangeDetailsInfo>> get_gold_c_details(@Query("page") String page);

    @GET("/get_stock_details")
    Observable<RespDTO<StockDetailsInfo>> get_stock_details(@Query("page") String page);

    @GET("/wallet_rmb_details")
    Observable<RespDTO<WalletRmbDetailsInfo>> wallet_rmb_details(@Query("page") String page);

    @GET("/wallet_get_withdraw_price")
    Observable<RespDTO<WithdrawPriceInfo>> wallet_get_withdraw_price();

    @GET("/get_member_gold")
    Observable<RespDTO<MemberGoldInfo>> get_member_gold();

    @GET("/get_member_gold_detail")
    Observable<RespDTO<MemberGoldDetailInfo>> get_member_gold_detail(@Query("page") String page);
}
