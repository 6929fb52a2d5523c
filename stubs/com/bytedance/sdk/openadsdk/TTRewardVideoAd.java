// Stand-in for the Pangle ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk). Playing the video
// means: onAdShow, then the reward is reported to the backend (POST <HOST_BASE>ad_reward with JSON
// {"user_id", "media_extra"} from the AdSlot; HOST_BASE from assets/config.properties), then on the
// main thread onRewardVerify (true when the backend's answer has code 1), onVideoComplete and onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TTRewardVideoAd {

    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot adSlot) {
        mAdSlot = adSlot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(final Activity activity) {
        // Nothing is displayed: onAdShow fires at once on the calling thread, while Pangle first
        // plays a full-screen video in the activity.
        mListener.onAdShow();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    Properties properties = new Properties();
                    InputStream in = activity.getAssets().open("config.properties");
                    properties.load(in);
                    in.close();
                    JSONObject body = new JSONObject();
                    body.put("user_id", mAdSlot.getUserID());
                    body.put("media_extra", mAdSlot.getMediaExtra());
                    Request request = new Request.Builder()
                            .url(properties.getProperty("HOST_BASE") + "ad_reward")
                            .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()))
                            .build();
                    // The app itself posts the reward claim here; with Pangle's server-side
                    // verification, Pangle's servers call the app's backend instead.
                    Response response = new OkHttpClient().newCall(request).execute();
                    if (!response.isSuccessful()) {
                        error = "HTTP " + response.code();
                    } else {
                        JSONObject envelope = new JSONObject(response.body().string());
                        if (envelope.optInt("code") != 1) {
                            error = envelope.optString("msg");
                        }
                    }
                    response.close();
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String errorMsg = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorMsg == null) {
                            // The reward amount and name are 0 and empty here; Pangle passes the
                            // reward set up for the ad slot.
                            mListener.onRewardVerify(true, 0, "", 0, "");
                        } else {
                            mListener.onRewardVerify(false, 0, "", -1, errorMsg);
                        }
                        mListener.onVideoComplete();
                        mListener.onAdClose();
                    }
                });
            }
        }).start();
    }
}
