/*
 * Builds a single Retrofit client when init runs and hands out service proxies from it. init must
 * run before getInstance, which returns null until then; a second init replaces the instance. The
 * constructor wires an OkHttp client, Gson conversion and the RxJava 2 call adapter, so service
 * methods can return RxJava 2 types. Each getter calls Retrofit.create and returns a fresh proxy;
 * nothing here keeps them.
 */
package com.peldevo.tour.api;

import android.content.Context;

import com.peldevo.tour.api.config.API;
import com.peldevo.tour.api.interceptors.HeaderInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the app. Its base URL is HOST_BASE from the app's
 * properties file, and every request goes through HeaderInterceptor.
 */
public class RetrofitManager {

    /**
     * Null until init runs.
     */
    private static RetrofitManager mRetrofitManager;

    private Retrofit mRetrofit;

    private RetrofitManager(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(API.getUrlHost(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void init(Context context) {
        // The application context is passed down, so no activity reaches the URL lookup.
        mRetrofitManager = new RetrofitManager(context.getApplicationContext());
    }

    public static RetrofitManager getInstance() {
        return mRetrofitManager;
    }

    /**
     * Returns a new proxy on each call; callers may keep the one they get.
     */
    public UserService getUserService() {
        return mRetrofit.create(UserService.class);
    }

    public CommonService getCommonService() {
        return mRetrofit.create(CommonService.class);
    }

    public TaskService getTaskService() {
        return mRetrofit.create(TaskService.class);
    }

    public SportService getSportService() {
        return mRetrofit.create(SportService.class);
    }

    public PassService getPassService() {
        return mRetrofit.create(PassService.class);
    }

    public ChallengeService getChallengeService() {
        return mRetrofit.create(ChallengeService.class);
    }
}
