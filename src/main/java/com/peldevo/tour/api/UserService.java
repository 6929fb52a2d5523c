/*
 * Declares the Retrofit endpoints for the signed-in member: reading and updating the profile,
 * assets, the invite link, account deletion, password reset, and binding or removing Alipay and
 * WeChat. Each call returns an RxJava Observable of a RespDTO envelope and runs only when
 * subscribed. The Alipay and WeChat removal calls use GET, while binding and profile updates POST
 * a caller-built RequestBody.
 */
package com.peldevo.tour.api;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * update_member_info replies with a UserInfo, the same type that get_member_info returns, so a
 * caller can take the updated profile straight from the reply.
 */
public interface UserService {
    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("/get_member_info")
    public Observable<RespDTO<UserInfo>> get_member_info();

    /**
     * 获取注销信息    api/user_logoff
     *
     * @param body
     * @return
     */
    @POST("/user_logoff")
    public Observable<RespDTO<Object>> user_logoff(@Body RequestBody body);

    /**
     * 获取会员资产信息
     *
     * @return
     */
    @GET("/get_member_assets")
    public Observable<RespDTO<MemberAssetsInfo>> get_member_assets();


    /**
     * 邀请链接    api/invite_url
     *
     * @return
     */
    @GET("/invite_url")
    public Observable<RespDTO<InviteUrlInfo>> invite_url();
    /**
     * forgetPassword
     * @param body
     * @return
     */
    @POST("/forget_password")
    public Observable<RespDTO<Object>> forget_password(@Body RequestBody body);


    /**
     * 删除支付宝
     *
     */
    @GET("/del_alipay")
    public Observable<RespDTO<Object>> delAlipay();



    /**
     * 删除微信
     *
     */
    @GET("/del_wx")
    public Observable<RespDTO<Object>> del_wx();
    /**
     * 更新个人信息    修改个人信息    api/update_member_info
     *
     * @return
     */
    @POST("/update_member_info")
    public Observable<RespDTO<UserInfo>> update_member_info(@Body RequestBody body);
    /**
     * 微信绑定页面
     *
     * @return
     */
    @POST("/bind_wx")
    public Observable<RespDTO<Object>> bind_wx(@Body RequestBody body);
}
