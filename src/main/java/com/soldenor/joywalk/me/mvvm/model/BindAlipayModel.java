/*
 * Builds and sends the request that binds an Alipay account. bind_alipay puts the login id and
 * real name into a sorted map, turns the map into a JSON string with Gson, wraps that string in an
 * application/json request body and hands it to CommonService. The Observable that comes back goes
 * through RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindAlipayModel extends BaseModel {

    /**
     * Taken from RetrofitManager once per model instance, when the instance is built, and reused
     * by every call.
     */
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public BindAlipayModel(Application application) {
        super(application);
    }

    public Observable<RespDTO<Object>> bind_alipay(String alipay_logonid,
                                                   String alipay_realname) {
        // TreeMap keeps its keys sorted, so the JSON always lists them in the same order:
        // bind_alipay("user01", "Li") gives {"alipay_logonid":"user01","alipay_realname":"Li"}.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("alipay_logonid", alipay_logonid);
        treeMap.put("alipay_realname", alipay_realname);

        String json = new Gson().toJson(treeMap);


        // create here is RequestBody's static factory, so the body carries the raw JSON text
        // rather than form fields. Because the media type names no charset, OkHttp encodes the
        // text as UTF-8.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), json);

        return mCommonService
                .bind_alipay(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
