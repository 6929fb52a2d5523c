/*
 * Uploads one run record to the sport service as a JSON body and returns the response as an
 * Observable after RxAdapter's schedulers and exception transformers.
 */
package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.SportService;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxAdapter;
import com.peldevo.tour.common.mvvm.model.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SportModel extends BaseModel {

    private SportService mSportService = RetrofitManager.getInstance().getSportService();

    public SportModel(Application application) {
        super(application);
    }

    /**
     * All three values are sent as JSON strings, not numbers. For example, mileage "3.2", duration
     * "1200" and coordinates "c" become {"coordinates":"c","duration":"1200","mileage":"3.2"},
     * with keys sorted by the TreeMap. coordinates goes through as one string, so the caller must
     * already have encoded any structure in it.
     */
    public Observable<RespDTO<Object>> save_run_record(String mileage, String duration, String coordinates) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("mileage", mileage);
        map.put("duration", duration);
        map.put("coordinates", coordinates);
        String postBody = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), postBody);
        return mSportService.save_run_record(body).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
