/*
 * Wraps profile-related server calls for a personal information screen. The constructor fetches
 * two service interfaces from the RetrofitManager singleton once. Every method returns the
 * service's Observable after composing RxAdapter's scheduler transformer and then its exception
 * transformer. Methods that send data build a TreeMap, serialize it with Gson and post it as a
 * JSON body. Nothing is subscribed here: callers subscribe to start each request.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;
import android.text.TextUtils;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.UserService;
import com.peldevo.tour.api.common.OssStsInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalInformationModel extends BaseModel {

    /**
     * Serves oss_sts only; update_member_info, delAlipay, bind_wx, del_wx and get_member_info all
     * go through mUserService.
     */
    private CommonService mCommonService;
    private UserService mUserService;
    public PersonalInformationModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mUserService = RetrofitManager.getInstance().getUserService();
    }

    //oss sts 信息
    public Observable<RespDTO<OssStsInfo>> oss_sts(){
        return mCommonService
                .oss_sts()
                .compose(RxAdapter.<RespDTO<OssStsInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<OssStsInfo>>exceptionTransformer());
    }

    /**
     * Only non-empty arguments are sent, since TextUtils.isEmpty is true for both null and "". The
     * TreeMap orders keys, so nickName "Tom" with avatar URL "u" gives
     * {"avatar":"u","name":"Tom"}. Passing "Tom" and "" gives {"name":"Tom"}, and two empty values
     * give {}.
     */
    public Observable<RespDTO<UserInfo>> update_member_info(String nickName, String headImgUrl) {
        String postStr = "";
        TreeMap<String, Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("name", nickName);
        }
        if (!TextUtils.isEmpty(headImgUrl)) {
            map.put("avatar", headImgUrl);
        }
        postStr = new Gson().toJson(map);
        // FormBody.create is the inherited RequestBody factory, so the body is the raw JSON string
        // with an application/json type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postStr);
        return mUserService.update_member_info(body)
                .compose(RxAdapter.<RespDTO<UserInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<UserInfo>>exceptionTransformer());
    }

    public Observable<RespDTO<Object>> delAlipay(){
        return mUserService.delAlipay()
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }

    /**
     * The argument is sent under the key "code", giving a body such as {"code":"abc"}.
     */
    public Observable<RespDTO<Object>> bind_wx(String wechat_unionid) {
        String postStr = "";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("code", wechat_unionid);
        postStr = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postStr);
        return mUserService.bind_wx(body)
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }
    public Observable<RespDTO<Object>> del_wx() {
        return mUserService.del_wx()
                .compose(RxAdapter.<RespDTO<Object>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<Object>>exceptionTransformer());
    }

    public Observable<RespDTO<UserInfo>> get_member_info() {
        return mUserService.get_member_info()
                .compose(RxAdapter.<RespDTO<UserInfo>>schedulersTransformer())
                .compose(RxAdapter.<RespDTO<UserInfo>>exceptionTransformer());
    }
}
