/*
 * Prize-wheel draw screen, bound to LotteryViewModel through the actovtoy_lottery layout. When the
 * screen starts, a logged-in user's draw status is fetched. The status observer then shows the
 * remaining draw count and either enables the start button or runs a countdown to the next allowed
 * draw. Pressing the button asks the view model for a free draw, whose result spins the wheel to a
 * slot picked by reward type and then opens a reward dialog. That dialog can launch a rewarded
 * video ad tagged with the draw id, and a verified reward reloads the status, which feeds the
 * status observer again.
 */
package com.soldenor.joywalk.sport.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.task.UseDrawTaskInfo;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.MyCountDownTimer;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.google.gson.Gson;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.databinding.ActovtoyLotteryBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.LotteryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/sport/LotteryActivity")
public class LotteryActivity extends BaseMvvmActivity<ActovtoyLotteryBinding, LotteryViewModel> {

    /**
     * Kept in a field so a status reload and onDestroy can cancel the running countdown.
     */
    private MyCountDownTimer downTimer = null;

    @Override
    public int onBindLayout() {
        // This is the same layout that DataBinderMapperImpl maps to ActovtoyLotteryBindingImpl.
        return R.layout.actovtoy_lottery;
    }

    @Override
    public void initView() {
        mBinding.mtvStartLottery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The login flag is read at click time; when it is false, no draw request is sent
                // and only a toast is shown.
                if (Cache.LOGINTYPE.getValue(LotteryActivity.this)) {
                    mViewModel.freeLottery();
                } else {
                    ToastUtil.showToast("未登录请先登录");
                }

            }
        });
    }

    @Override
    public void initData() {
        // Runs on every status load, including the first one and the reloads after an ad error or
        // a verified reward, so it rebuilds the button state from scratch each time.
        mViewModel.getLotteryStatusEvent().observe(this, new Observer<UseDrawTaskInfo>() {
            @Override
            public void onChanged(final UseDrawTaskInfo useDrawTaskInfo) {
                mBinding.mtvChancesRemaining.setText("今日剩余" + useDrawTaskInfo.getDraw_times() + "次抽奖机会");
                // Current time in whole seconds, compared with getTime(), which this check treats
                // as the next allowed draw time in seconds.
                long timeNow = System.currentTimeMillis() / 1000;
                // Cancelling first stops an older countdown from overwriting the button after a
                // new status has arrived.
                if (downTimer != null) {
                    downTimer.cancel();
                }
                // The test is strictly greater, so equal times take the countdown branch with a
                // zero-length timer.
                if (timeNow > useDrawTaskInfo.getTime()) {
                    //可以抽奖
                    mBinding.mtvStartLottery.setClickable(true);
                    mBinding.mtvStartLottery.setBackgroundResource(R.drawable.bg_start_lottery);
                    mBinding.mtvStartLottery.setTextColor(ContextCompat.getColor(LotteryActivity.this, R.color.white));
                    mBinding.mtvStartLottery.setTextSize(18);
                    mBinding.mtvStartLottery.setText("开始抽奖");
                } else {
                    //不可抽奖
                    mBinding.mtvStartLottery.setBackgroundResource(R.drawable.bg_lottery_awaiting);
                    mBinding.mtvStartLottery.setTextColor(ContextCompat.getColor(LotteryActivity.this, R.color.color_FF3350));
                    mBinding.mtvStartLottery.setTextSize(16);
                    // Example: a getTime() 90 seconds ahead of now gives 90000 ms, ticking every
                    // 1000 ms. Clicks are turned off on each tick rather than here, before the
                    // timer starts.
                    downTimer = new MyCountDownTimer((useDrawTaskInfo.getTime() - timeNow) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                // millisUntilFinished is cut to whole seconds before formatting,
                                // so 89500 ms shows as 89 seconds.
                                String countdown = DateUtil.formatSecondToHourMinuteSecond(millisUntilFinished / 1000);
                                mBinding.mtvStartLottery.setClickable(false);
                                mBinding.mtvStartLottery.setText("距离下次抽奖还剩 " + countdown);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFinish() {
                            try {
                                // Restores the same enabled look as the immediate branch above, so
                                // a change to one should be copied to the other.
                                mBinding.mtvStartLottery.setClickable(true);
                                mBinding.mtvStartLottery.setBackgroundResource(R.drawable.bg_start_lottery);
                                mBinding.mtvStartLottery.setTextColor(ContextCompat.getColor(LotteryActivity.this, R.color.white));
                                mBinding.mtvStartLottery.setTextSize(18);
                                mBinding.mtvStartLottery.setText("开始抽奖");
                            } catch (Exception e) {

                            }
                        }
                    };
                    downTimer.start();
                }
            }
        });

        mViewModel.getFreeLotteryEvent().observe(this, new Observer<UseDrawTaskInfo>() {
            @Override
            public void onChanged(final UseDrawTaskInfo useDrawTaskInfo) {
                // Reward code 1 lands on wheel position 1, 4 or 6, code 2 on position 3, and any
                // other code on position 2 or 5.
                if (useDrawTaskInfo.getReward() == 1) {
                    //gold
                    List<Integer> indexCoin = new ArrayList<>();
                    indexCoin.add(1);
                    indexCoin.add(4);
                    indexCoin.add(6);
                    // Math.random() is below 1, so n is 0, 1 or 2; for example, 0.7 gives 2.1,
                    // which casts to 2 and picks position 6.
                    int n = (int) (Math.random() * 3);
                    mBinding.wheelSurfView.startRotate(indexCoin.get(n));
                } else if (useDrawTaskInfo.getReward() == 2) {
                    mBinding.wheelSurfView.startRotate(3);
                } else {
                    //rmb
                    List<Integer> indexRmb = new ArrayList<>();
                    indexRmb.add(2);
                    indexRmb.add(5);
                    // Here n is 0 or 1, picking position 2 or 5.
                    int n = (int) (Math.random() * 2);
                    mBinding.wheelSurfView.startRotate(indexRmb.get(n));
                }
                // The listener is replaced on each draw result, so rotateEnd shows the dialog for
                // the draw that started this spin.
                mBinding.wheelSurfView.setRotateListener(new RotateListener() {
                    @Override
                    public void rotateBefore(ImageView goImg) {

                    }

                    @Override
                    public void rotating(ValueAnimator anim) {

                    }

                    @Override
                    public void rotateEnd(int position, String des) {
                        DialogUtils.showLotteryRewardsDialog(LotteryActivity.this, useDrawTaskInfo, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                // The dialog button passes this draw's id on to the rewarded ad
                                // request.
                                adFreeLottery(String.valueOf(useDrawTaskInfo.getDraw_id()));
                            }
                        });
                    }
                });
            }
        });


        mViewModel.getDrawsEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
            }
        });
    }

    /**
     * Requests a rewarded video for one draw. The media extra is a JSON object with method set to
     * "draw" and draw_id set to the argument, and the user id comes from the stored user info.
     */
    private void adFreeLottery(String draw_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "draw");
        map.put("draw_id", draw_id);
        String str = new Gson().toJson(map);

        // A new ad loader, tied to this activity, is created for each request.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位ID
                .setCodeId("YOUR_AD_CODE_ID")
                .setUserID(String.valueOf(MyConverter.getUserInfo().getId()))//用户id,必传参数
                .setMediaExtra(str) //附加参数，可选
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                KLog.e("code:" + i + " msg:" + s);
                // A failed load still reloads the draw status, so the button and count are
                // refreshed either way.
                mViewModel.getLotteryStatus();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        // Only a verified reward refreshes the draw status; otherwise the SDK's
                        // details are logged and its message is shown as a toast.
                        if (rewardVerify) {
                            mViewModel.getLotteryStatus();
                            //更新余额
                            EventBus.getDefault().post(new MeCurdEvent(4001));
                        } else {
                            KLog.e("onRewardVerify rewardVerify:" + rewardVerify + " rewardAmount:" + rewardAmount + " rewardName:" + rewardName + " code:" + code + " msg:" + msg);
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // The ad is shown as soon as it loads, without waiting for caching;
                // onRewardVideoCached does nothing.
                ttRewardVideoAd.showRewardVideoAd(LotteryActivity.this);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public Class<LotteryViewModel> onBindViewModel() {
        return LotteryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from SportViewModelFactory and is built with the application, not this
        // activity.
        return SportViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initViewObservable() {
        // Without a login no status is requested, so the count text and the button are left
        // unchanged.
        if (Cache.LOGINTYPE.getValue(this)) {
            mViewModel.getLotteryStatus();
        }

    }

    @Override
    public int onBindVariableId() {
        // BR.viewModel is 4, which DataBinderMapperImpl turns back into the name viewModel.
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks no longer update the views of the destroyed
        // screen.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
