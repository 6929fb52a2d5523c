/*
 * Declares the Retrofit endpoints for reward tasks: step, sign-in, draw and daily tasks, the
 * sign-in lottery, gold settings and the current reward round. Each call returns an RxJava
 * Observable of a RespDTO envelope.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.RewardTaskInfo;
import com.peldevo.tour.api.task.SignLotteryInfo;
import com.peldevo.tour.api.task.UseDrawTaskInfo;
import com.peldevo.tour.api.task.UserStepTaskInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.api.user.UserDayTaskInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaskService {
    /**
     * 用户步数任务体系
     */
    @GET("/user_step_task")
    Observable<RespDTO<UserTaskInfo>> user_step_task(@Query("type") String type,@Query("stage") String stage);

    /**
     * Overloads the two-argument user_step_task on the same path, and Java picks between them by
     * argument count. This form sends no stage parameter and parses the reply as UserStepTaskInfo
     * instead of UserTaskInfo.
     */
    @GET("/user_step_task")
    public Observable<RespDTO<UserStepTaskInfo>> user_step_task(@Query("type") String type);


    @GET("/user_sign_task")
    public Observable<RespDTO<UserTaskInfo>> user_sign_task(@Query("type") String type);

    @GET("/user_sign_lottery")
    public Observable<RespDTO<SignLotteryInfo>> user_sign_lottery();


    @GET("/get_gold_setting")
    public Observable<RespDTO<GoldSettingInfo>> get_gold_setting();

    @GET("/user_draw_task")
    public Observable<RespDTO<UseDrawTaskInfo>> user_draw_task(@Query("type") String type);
    /**
     * The claim goes out as a caller-built RequestBody, and its reply has no typed payload.
     */
    @POST("/user_get_draw")
    public Observable<RespDTO<Object>> user_get_draw(@Body RequestBody data);

        @GET("/user_day_task")
    Observable<RespDTO<UserDayTaskInfo>> user_day_task();

    /**获取当前场次*/
    @GET("/get_reward_task")
    Observable<RespDTO<RewardTaskInfo>> get_reward_task(@Query("type") String periods);


}
