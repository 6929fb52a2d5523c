/*
 * Declares the Retrofit endpoints for step and run data: today's step summary, the daily walking
 * task, claiming a walk reward, saving a run record and reading run statistics.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.sport.RunStatisInfo;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.sport.WalkDayTaskInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SportService {
    /*步数页面头信息*/
    @GET("/today_steps")
    Observable<RespDTO<TodayStepsInfo>> today_steps();

    @GET("/walk_day_task")
    Observable<RespDTO<WalkDayTaskInfo>> walk_day_task();
    /**
     * 获取步行奖励   api/get_walk_reward
     * @param body
     * @return
     */
    @POST("/get_walk_reward")
    Observable<RespDTO<Object>> get_walk_reward(@Body RequestBody body);

    /**
     * The run record goes out as a caller-built RequestBody, and the reply carries no typed
     * payload.
     */
    @POST("/save_run_record")
    Observable<RespDTO<Object>> save_run_record(@Body RequestBody body);

    @GET("/run_statis")
    Observable<RespDTO<RunStatisInfo>> run_statis();

}
