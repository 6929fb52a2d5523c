/*
 * Runs the launch screen: once the start-up permissions are granted, it asks TTAdSdk for a splash
 * ad and shows it in the content frame, then opens MainActivity. A load error, a timeout, a
 * missing splash view, a skip and the end of the countdown each lead to toMain. A denied
 * permission instead shows a toast and closes the screen.
 */
package com.soldenor.joywalk.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.peldevo.tour.common.mvvm.BaseActivity;
import com.peldevo.tour.common.permission.Permission;
import com.peldevo.tour.common.util.log.KLog;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.soldenor.joywalk.main.MainActivity;
import com.soldenor.joywalk.main.R;

/**
 * description: 启动类
 */

public class WelcomeActivity extends BaseActivity {
    /**
     * Frame that hosts the splash view; it is assigned in initView and read inside the ad-load
     * callback, which checks it for null before adding anything.
     */
    private FrameLayout mSplashContainer;
    @Override
    public int onBindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        mSplashContainer=findViewById(R.id.mfl_content);

        // Splash loading starts only from the all-granted callback, so the ad request is never
        // made without the APPSTART permissions.
        new RTPermission.Builder().permissions(Permission.APPSTART).build().start(mContext, new OnPermissionResultListener() {
            @Override
            public void onAllGranted(String[] allPermissions) {
                splashAd();
            }

            @Override
            public void onDeined(String[] dinedPermissions) {
                // On denial the user sees a toast and the activity finishes, so MainActivity is
                // not reached from this path.
                ToastUtils.showShort("请开启相关权限");
                finish();
            }
        });


    }

    @Override
    public void initData() {

    }


    /**
     * Builds an ad slot that asks for a 1080x1920 image, then requests a splash ad with a 5000 ms
     * timeout; the listener either shows the ad or moves on to the main screen.
     */
    private void splashAd(){
        ///Step1: 创建一个TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        ///Step2: 创建AdSlot对象，设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887543757")//广告位ID 887543757
                .setImageAcceptedSize(1080,1920) //广告期望图片宽高
                .build();
        ///Step3: 调用loadSplashAd()方法，超时5000毫秒
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                KLog.e("loadSplashAd onError");
                toMain();
            }

            @Override
            public void onTimeout() {
                KLog.e("loadSplashAd onTimeout");
                toMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                if(ttSplashAd==null){return;}
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The ad is attached only when the SDK returned a view, the container was found
                // and the activity is not finishing; clearing the frame first leaves the splash
                // view as its only child.
                if (view != null && mSplashContainer != null && !WelcomeActivity.this.isFinishing()) {
                    mSplashContainer .removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer .addView(view);
                    //设置SplashView的交互监听器
                    ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        // Skip and countdown end both leave for the main screen, while clicks and
                        // impressions need no handling here.
                        @Override
                        public void onAdSkip() {
                            toMain();
                        }

                        @Override
                        public void onAdTimeOver() {
                            toMain();
                        }
                    });
                } else {
                    // Reached when any of the three checks above fails, so the user goes straight
                    // on without seeing the ad.
                    toMain();
                }

            }
        },5000);

    }

    private void toMain(){
        Intent intent = new Intent(mContext,MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears any existing task that MainActivity would join
        // and starts it as the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
