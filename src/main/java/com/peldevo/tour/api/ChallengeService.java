/*
 * Declares the Retrofit endpoints for the step challenge: reading the current, last and next
 * rounds, joining one, checking whether an ad is finished, and claiming rewards. Each call returns
 * an RxJava Observable of a RespDTO envelope, so no request is sent until something subscribes.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.challenge.AdFinishInfo;
import com.peldevo.tour.api.challenge.CurrentChallengeInfo;
import com.peldevo.tour.api.challenge.JoinChallengeInfo;
import com.peldevo.tour.api.challenge.LastChallengeInfo;
import com.peldevo.tour.api.challenge.NextChallengeInfo;
import com.peldevo.tour.api.dto.RespDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChallengeService {


    /**
     * The type string goes out as a query parameter, and Retrofit omits it when it is null.
     */
    @GET("/current_challenge")
    Observable<RespDTO<CurrentChallengeInfo>> current_challenge(@Query("type") String type);

    @GET("/last_challenge")
    Observable<RespDTO<LastChallengeInfo>> last_challenge(@Query("type") String type);

    @GET("/next_challenge")
    Observable<RespDTO<NextChallengeInfo>> next_challenge(@Query("type") String type);

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unchanged.
     */
    @POST("/join_challenge")
    Observable<RespDTO<JoinChallengeInfo>> join_challenge(@Body RequestBody body);

    @GET("/join_success")
    public Observable<RespDTO<JoinChallengeInfo>> join_success();

    @GET("/ad_is_finish")
    public Observable<RespDTO<AdFinishInfo>> ad_is_finish();

    @POST("/ad_task")
    public Observable<RespDTO<Object>> ad_task(@Body RequestBody body);

    @POST("/get_reward")
    public Observable<RespDTO<Object>> get_reward(@Body RequestBody body);
}
