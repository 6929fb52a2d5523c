/*
 * Adds fixed client headers to each outgoing OkHttp request and, when a token is stored, an
 * Authorization header. Requests other than the refresh call first wait while the static
 * refreshToken flag is set. They then enter checkToken, which holds the class lock and, if the
 * request time has reached the token's expiry, refreshes the token synchronously and saves the
 * result. The same seconds value is sent as the time header and used for that expiry check.
 */
package com.peldevo.tour.api.interceptors;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.CommonService;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.BaseApplication;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.util.SPHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Call;

public class HeaderInterceptor implements Interceptor {

    /**
     * Volatile so the polling loop in intercept sees changes made inside checkToken without taking
     * the lock.
     */
    private static volatile boolean refreshToken = false;

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();

        // Whole seconds since the epoch, e.g. 12345678 ms gives "12345".
        String times = (System.currentTimeMillis() / 1000) + "";

        // When this is null, the request gets no Authorization header and no expiry check.
        TokenInfo tokenInfo = MyConverter.getMyToken();

        Request.Builder requestBuilder = originalRequest.newBuilder() //创建新的请求
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("systemversion", String.valueOf(AppUtils.getVersionName(BaseApplication.getInstance())))
                .addHeader("systemostype", "android")
                .addHeader("deviceno", AppUtils.getDeviceId(BaseApplication.getInstance()))
                .addHeader("time", times);

        if (tokenInfo != null) {
            // Requests to the refresh URL skip the wait and the expiry check, so the refresh call
            // never waits on the flag or starts another refresh; it still gets the current token's
            // header.
            if (!url.contains("refresh_token")) {
                // wait while another request is refreshing the token
                if (refreshToken) {
                    // Polls every 100 ms until the flag clears. An interrupt (a cancelled call)
                    // ends the wait and fails this request.
                    while (refreshToken) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                }
                checkToken(times);
                // Re-read because checkToken may have stored a renewed token, while the copy read
                // earlier still holds the old one.
                tokenInfo = MyConverter.getMyToken();
            }

            String tokenType;
            // Upper-cases only the first letter, e.g. "bearer" becomes "Bearer"; a one-character
            // type is upper-cased whole.
            if (tokenInfo.getToken_type().length() <= 1) {
                tokenType = tokenInfo.getToken_type().toUpperCase();
            } else {
                tokenType = tokenInfo.getToken_type().substring(0, 1).toUpperCase()
                        + tokenInfo.getToken_type().substring(1);
            }

            requestBuilder.addHeader("Authorization", tokenType + " " + tokenInfo.getAccess_token());
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Runs under the class lock, so a request that passed the wait while another one refreshes
     * waits here and then reads the renewed token.
     */
    private static synchronized void checkToken(String times) throws IOException {

        TokenInfo tokenInfo = MyConverter.getMyToken();
        // A token counts as expired when this value is at or past getExpired_at, e.g. expiry 5000
        // with time 5000 refreshes, 4999 does not.
        int tokenAt = Integer.parseInt(times);

        try {
            if (!refreshToken && tokenAt >= tokenInfo.getExpired_at()) {
                refreshToken = true;
                getNewToken();
            }
        } finally {
            // Cleared on every return, whether or not a refresh happened, also when it failed.
            refreshToken = false;
        }
    }

    private static void getNewToken() throws IOException {

        CommonService commonService = RetrofitManager.getInstance().getCommonService();
        Call<RespDTO<TokenInfo>> call = commonService.refresh_token();
        // Runs synchronously while the class lock is held, so other requests queue behind it; an
        // IOException propagates and fails the intercepted request.
        RespDTO<TokenInfo> tokenInfoRespDTO = call.execute().body();
        // The new token is stored only when a body came back with code 1; otherwise the old token
        // stays and the request proceeds with it.
        if (tokenInfoRespDTO != null && tokenInfoRespDTO.getCode() == 1) {
            SPHelper.getInstance().putObject("TOKENINFOS", tokenInfoRespDTO.data);
        }
    }

    /**
     * Returns null for a null body, a missing content type or any exception, "" when parsing
     * yields no object, and otherwise the JSON object re-serialised by Gson.
     */
    private String getParamsString(RequestBody request) {
        String params = null;

        if (request == null) {
            return params;
        }
        try {
            Buffer buffer = new Buffer();

            try {
                request.writeTo(buffer);
                Charset charset = null;
                MediaType contentType = request.contentType();
                if (contentType != null) {
                    charset = contentType.charset();
                    String content = buffer.readString(charset);
                    Gson gson = new GsonBuilder().create();
                    JsonObject element = gson.fromJson(content, JsonObject.class);
                    if (element == null) {
                        params = "";
                    } else {
                        params = element.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }



}
