/*
 * Declares the Retrofit endpoints for login sessions and shared services: SMS code request and
 * login, password login, logout, token refresh, Alipay binding, update check, OSS credentials and
 * captcha start. Most calls return an RxJava Observable of a RespDTO envelope. refresh_token
 * instead returns a Call that the caller must execute or enqueue itself. geetest_init yields a
 * plain Object outside the envelope.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.common.OssStsInfo;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.dto.RespDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @GET("/oss_sts")
    Observable<RespDTO<OssStsInfo>> oss_sts();

    /**
     * 手机号登录 获取验证码
     * */
    @POST("/smscode")
    Observable<RespDTO<Object>> smscode(@Body RequestBody body);

    /**
     * 手机号登录
     * */
    @POST("/login_smscode")
    Observable<RespDTO<TokenInfo>> login_smscode(@Body RequestBody body);

    /**
     * 账号密码登录
     * @param body
     * @return
     */
    @POST("/login_password")
    Observable<RespDTO<TokenInfo>> login_password(@Body RequestBody body);

    @POST("/logout")
    Observable<RespDTO<Object>> logout();
    /**
     * 刷新token
     *
     * @return
     */
    @POST("/refresh_token")
    public Call<RespDTO<TokenInfo>> refresh_token();

    /**
     * bindAlipay
     *
     * @param body
     * @return
     */
    @POST("/bind_alipay")
    public Observable<RespDTO<Object>> bind_alipay(@Body RequestBody body);

    @GET("/check_update")
    public Observable<RespDTO<CheckUpdateInfo>> check_update();


    /**
     * 极验开始验证
     * @param client_type
     * @return
     */
    @GET("/geetest_init")
    public Observable<Object> geetest_init(@Query("client_type") String client_type);
}
