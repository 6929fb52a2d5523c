/*
 * Drives the step-challenge screen, where the user picks the 2000-step (type "1") or 6000-step
 * (type "2") challenge and the screen shows the running period, the next period and the sign-up
 * button. Loading is chained: initViewObservable makes sure gold settings exist, then a logged-in
 * user gets the current period, whose observer always asks for the next period, while a logged-out
 * user goes straight to the next period. The observers share type, mCurrentChallengeInfo and
 * mGoldSettingInfo to decide the sign-up button's text and whether it can be clicked. Sign-up
 * either plays a reward video first or joins directly, and a successful join refreshes the next
 * period.
 */
package com.soldenor.joywalk.challenge.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.peldevo.tour.api.challenge.CurrentChallengeInfo;
import com.peldevo.tour.api.challenge.JoinChallengeInfo;
import com.peldevo.tour.api.challenge.LastChallengeInfo;
import com.peldevo.tour.api.challenge.NextChallengeInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.ChallengeEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmFragment;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.MyCountDownTimer;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.google.gson.Gson;
import com.soldenor.joywalk.challenge.BR;
import com.soldenor.joywalk.challenge.R;
import com.soldenor.joywalk.challenge.databinding.FragmentChallengeMainBinding;
import com.soldenor.joywalk.challenge.mvvm.factory.ChallengeViewModelFactory;
import com.soldenor.joywalk.challenge.mvvm.viewmodel.MainChallengeViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChallengeFragment extends BaseMvvmFragment<FragmentChallengeMainBinding, MainChallengeViewModel> {

    /**
     * 挑战类型  1：2000步   2：6000 步
     */
    private String type = "1";
    /**
     * Last current-period result, or null until it arrives; it stays null for a logged-out user
     * because only logged-in paths request it. The next-period observer reads it to decide whether
     * to reset the sign-up text.
     */
    private CurrentChallengeInfo mCurrentChallengeInfo;
    /**
     * Counts down to the end of the current period. It is replaced on each current-period result
     * and cancelled in onDestroy.
     */
    private MyCountDownTimer downTimer = null;
    /**
     * Counts down to the start of the next period, with the same replace-then-cancel lifecycle as
     * downTimer.
     */
    private MyCountDownTimer downNextTimer = null;
    /**
     * Entry-fee and ad settings, taken from the MyConverter cache or from the view model's
     * gold-setting event. Every read of it is null-guarded because a tab click or a result can
     * arrive before it is set.
     */
    private GoldSettingInfo mGoldSettingInfo;

    public static MainChallengeFragment newInstance() {
        return new MainChallengeFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_challenge_main;
    }

    @Override
    public void initView(View view) {
        // Switching tabs restyles the two tab labels and the banner, then reloads data for the new
        // type so no period shown belongs to the other challenge.
        mBinding.mtvChallenge2000.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                type = "1";
                mBinding.mtvChallenge2000.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3276EA));
                mBinding.mtvChallenge2000.setBackgroundResource(R.drawable.bg_competition_name_f5);
                mBinding.mtvChallenge6000.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mBinding.mtvChallenge6000.setBackgroundResource(R.drawable.bg_competition_name_3276ea);

                mBinding.mivChallengeBg.setImageResource(R.mipmap.bg_challenge_2000);
                mBinding.mtvChallengeSignUp.setText("免费报名 瓜分大量金币");
                mBinding.mtvChallengeStep.setText("完成2000步");
                mBinding.mtvChallengeContent.setText("观看视频");
                // A logged-in user reloads the current period (which in turn loads the next one)
                // and the previous period's reward status. A logged-out user can only see the next
                // period.
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    mViewModel.currentChallenge(type);
                    mViewModel.lastChallenge(type);
                } else {
                    mViewModel.nextChallenge(type);
                }
            }
        });
        // Mirror of the 2000-step tab, with type "2" and the cost-based texts.
        mBinding.mtvChallenge6000.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                type = "2";
                mBinding.mtvChallenge2000.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mBinding.mtvChallenge2000.setBackgroundResource(R.drawable.bg_competition_name_3276ea);
                mBinding.mtvChallenge6000.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3276EA));
                mBinding.mtvChallenge6000.setBackgroundResource(R.drawable.bg_competition_name_f5);
                mBinding.mivChallengeBg.setImageResource(R.mipmap.bg_challenge_6000);
                // The 6000-step entry fee comes from challenge_two. Until the gold settings have
                // loaded, the period requests that follow them set this text.
                if (mGoldSettingInfo != null) {
                    mBinding.mtvChallengeSignUp.setText(mGoldSettingInfo.getChallenge_two().getGold() + "金币 立即报名");
                }
                mBinding.mtvChallengeStep.setText("完成6000步");
                mBinding.mtvChallengeContent.setText("花费金币");
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    mViewModel.currentChallenge(type);
                    mViewModel.lastChallenge(type);
                } else {
                    mViewModel.nextChallenge(type);
                }
            }
        });
        // A logged-out user's tap does nothing. For type "1" with challenge_one.is_ad == 1, the
        // join goes through a reward video. Every other case, including missing settings, joins
        // directly.
        mBinding.mtvChallengeSignUp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    if (type.equals("1")) {
                        if (mGoldSettingInfo != null) {
                            if (mGoldSettingInfo.getChallenge_one().getIs_ad() == 1) {
                                joinChallenge();
                            } else {
                                mViewModel.joinChallenge(type);
                            }
                        } else {
                            mViewModel.joinChallenge(type);
                        }
                    } else {
                        mViewModel.joinChallenge(type);
                    }
                }

            }
        });
        // Opens the in-app web page with the name "challengerules" through ARouter.
        mBinding.mtvChallengeRules.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/main/WebViewActivity")
                        .withString("name", "challengerules").navigation();
            }
        });
    }

    @Override
    public void initData() {
        // Fills the current-period card and sets the sign-up button from the user's standing, then
        // always chains to the next-period request, so both cards refresh together.
        mViewModel.getCurrentChallengeEvent().observe(this, new Observer<CurrentChallengeInfo>() {
            @Override
            public void onChanged(@Nullable CurrentChallengeInfo currentChallengeInfo) {
                mCurrentChallengeInfo = currentChallengeInfo;
                // If_join == 1 means the user is in this period. The card is shown, and the button
                // text tells them whether they reached the target and can sign up for the next
                // period.
                if (currentChallengeInfo.getIf_join() == 1) {
                    mBinding.mclCurrentChallenge.setVisibility(View.VISIBLE);
                    mBinding.mtvCurrentChallengePeriod.setText(currentChallengeInfo.getPeriod() + "期");
                    mBinding.mtvCurrentChallengeFinish.setText(String.valueOf(currentChallengeInfo.getFinish_num()));
                    mBinding.mtvCurrentChallengeForecast.setText(String.valueOf(currentChallengeInfo.getForecast()));
                    mBinding.mtvCurrentChallengeTotalGold.setText(String.valueOf(currentChallengeInfo.getTotal_gold()));
                    mBinding.mtvChallengeSignUp.setBackgroundResource(R.drawable.bg_sign_up_btn_yellow);
                    if (currentChallengeInfo.getIf_finish() == 1) {
                        mBinding.mtvChallengeSignUp.setText("本期已达标 报名下一期");
                        mBinding.mtvCurrentChallengeStatus.setText("已达标");
                        mBinding.mtvCurrentChallengeStatus.setBackgroundResource(R.drawable.btn_challenge_status);
                    } else {
                        mBinding.mtvChallengeSignUp.setText("本期未达标 报名下一期");
                        mBinding.mtvCurrentChallengeStatus.setText("未达标");
                        mBinding.mtvCurrentChallengeStatus.setBackgroundResource(R.drawable.btn_challenge_status_not);
                    }
                    // The old countdown is cancelled before a new one is made, so two timers never
                    // write to the same label after repeated refreshes.
                    if (downTimer != null) downTimer.cancel();
                    long currentTime = System.currentTimeMillis() / 1000;
                    // End_time is compared in epoch seconds and converted to milliseconds. For
                    // example, end_time 3600 s after now gives 3,600,000 ms, ticking once per
                    // second with the remaining seconds formatted as hours, minutes and seconds.
                    downTimer = new MyCountDownTimer((currentChallengeInfo.getEnd_time() - currentTime) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Any exception while formatting or setting the label is swallowed, so
                            // a tick can never throw out of the timer callback.
                            try {
                                mBinding.mtvCurrentChallengeEnd.setText("离结束还有" + DateUtil.formatSecondToHourMinuteSecond(millisUntilFinished / 1000));
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFinish() {
                            try {
                                mBinding.mtvCurrentChallengeEnd.setText("离结束还有00:00:00");
                            } catch (Exception e) {

                            }
                        }
                    };
                    downTimer.start();
                } else {
                    // With no participation, the countdown stops, the card is hidden and the
                    // button returns to the per-type sign-up prompt. For type "2" the prompt needs
                    // the fee, so the text is left alone while settings are missing.
                    if (downTimer != null) downTimer.cancel();
                    if (type.equals("1")) {
                        mBinding.mtvChallengeSignUp.setText("免费报名 瓜分大量金币");
                    } else if (mGoldSettingInfo != null) {
                        mBinding.mtvChallengeSignUp.setText(mGoldSettingInfo.getChallenge_two().getGold() + "金币 立即报名");
                    }
                    mBinding.mclCurrentChallenge.setVisibility(View.GONE);
                    mBinding.mtvChallengeSignUp.setBackgroundResource(R.drawable.bg_sign_up_btn);
                }
                // Re-enables the button. The next-period observer, which this line chains to,
                // disables it again if the user has already signed up.
                mBinding.mtvChallengeSignUp.setClickable(true);
                mViewModel.nextChallenge(type);
            }
        });
        // Shows the next period's number, participant count and prize pool, and sets the final
        // state of the sign-up button.
        mViewModel.getNextChallengeEvent().observe(this, new Observer<NextChallengeInfo>() {
            @Override
            public void onChanged(@Nullable NextChallengeInfo nextChallengeInfo) {
                mBinding.mtvNextChallengePeriod.setText(nextChallengeInfo.getPeriod() + "期");
                mBinding.mtvNextChallengeJoin.setText(String.valueOf(nextChallengeInfo.getJoin_num()));
                mBinding.mtvNextChallengeTotalGold.setText(String.valueOf(nextChallengeInfo.getTotal_gold()));
                // If_sign == 1 locks the button as already signed up. This overrides whatever text
                // the current-period observer set.
                if (nextChallengeInfo.getIf_sign() == 1) {
                    mBinding.mtvChallengeSignUp.setText("已报名");
                    mBinding.mtvChallengeSignUp.setBackgroundResource(R.drawable.bg_sign_up_btn_ok);
                    mBinding.mtvChallengeSignUp.setClickable(false);
                } else {
                    // The prompt is reset only when the current period is known and the user is
                    // not in it. Otherwise the reached or not-reached text from the current-period
                    // observer stays.
                    if (mCurrentChallengeInfo != null && mCurrentChallengeInfo.getIf_join() != 1) {
                        if (type.equals("1")) {
                            mBinding.mtvChallengeSignUp.setText("免费报名 瓜分大量金币");
                        } else if (mGoldSettingInfo != null) {
                            mBinding.mtvChallengeSignUp.setText(mGoldSettingInfo.getChallenge_two().getGold() + "金币 立即报名");
                        }
                    }
                    mBinding.mtvChallengeSignUp.setClickable(true);
                }
                if (downNextTimer != null) downNextTimer.cancel();
                long currentTime = System.currentTimeMillis() / 1000;
                // Start_time arrives as a string and must parse as decimal epoch seconds.
                // Long.parseLong throws NumberFormatException otherwise.
                downNextTimer = new MyCountDownTimer((Long.parseLong(nextChallengeInfo.getStart_time()) - currentTime) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            mBinding.mtvNextChallengeTime.setText("离开始还有" + DateUtil.formatSecondToHourMinuteSecond(millisUntilFinished / 1000));
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFinish() {
                        try {
                            mBinding.mtvNextChallengeTime.setText("离开始还有00:00:00");
                        } catch (Exception e) {

                        }
                    }
                };
                downNextTimer.start();
            }
        });
        // After a join the success dialog is shown and the next period is reloaded, so the button
        // turns into its signed-up state.
        mViewModel.getJoinChallengeEvent().observe(this, new Observer<JoinChallengeInfo>() {
            @Override
            public void onChanged(@Nullable JoinChallengeInfo joinChallengeInfo) {
                DialogUtils.showSignUpSuccessDialog(mActivity, joinChallengeInfo);
                mViewModel.nextChallenge(type);
            }
        });
        mViewModel.getLastChallengeEvent().observe(this, new Observer<LastChallengeInfo>() {
            @Override
            public void onChanged(@Nullable LastChallengeInfo lastChallengeInfo) {
                // Only status 1 offers a reward. The dialog's button asks the view model to claim
                // it for the currently selected type.
                if (lastChallengeInfo.getStatus() == 1) {
                    DialogUtils.showReceiveAwardDialog(mActivity, String.valueOf(lastChallengeInfo.getGold_reward()), "1", new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            mViewModel.getReward(type);
                        }
                    });
                }
            }
        });
        // Reached when initViewObservable found no cached settings. It stores them and then starts
        // the same login-dependent load that the cached path starts.
        mViewModel.getGoldSettingEvent().observe(this, new Observer<GoldSettingInfo>() {
            @Override
            public void onChanged(GoldSettingInfo goldSettingInfo) {
                mGoldSettingInfo = goldSettingInfo;
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    mViewModel.currentChallenge(type);
                } else {
                    mViewModel.nextChallenge(type);
                }
            }
        });
        // The reward-claim result is observed but not acted on here.
        mViewModel.getGetRewardEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
            }
        });
    }

    /**
     * Loads and shows a reward video for the free challenge. The join is completed through
     * mViewModel.joinSuccess only after the SDK verifies the reward.
     */
    private void joinChallenge() {
        //配置信息
        Map<String, Object> arg = new HashMap<>();
        arg.put("method", "challenge");
        // The media extra is the JSON {"method":"challenge"}. It is sent with the user id to the
        // ad SDK together with the ad slot.
        String json = new Gson().toJson(arg);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setUserID(String.valueOf(MyConverter.getUserInfo().getId()))
                .setMediaExtra(json)
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A load failure is only logged, so no join happens and the user sees no message.
                KLog.e("code:" + code + " msg:" + msg);
            }

            @Override
            public void onRewardVideoCached() {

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
                        KLog.e("RewardAdInteractionListener onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String errorMsg) {
                        //拿到广告校验回调
                        KLog.e("RewardAdInteractionListener onRewardVerify：" + rewardVerify);
                        // A verified reward completes the join. A failed check shows the SDK's
                        // error message and does not join.
                        if (rewardVerify) {
                            mViewModel.joinSuccess();
                        } else {
                            ToastUtil.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // The ad is shown only once it has loaded, and after its interaction listener is
                // attached so that the verify callback is received.
                ttRewardVideoAd.showRewardVideoAd(mActivity);
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<MainChallengeViewModel> onBindViewModel() {
        return MainChallengeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from a shared factory built on the application context.
        return ChallengeViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Cached settings skip the network step and start loading periods at once. Without them,
        // getGoldSetting is called first and its observer starts the loading.
        mGoldSettingInfo = MyConverter.getGoldSetting();
        if (mGoldSettingInfo != null) {
            if (Cache.LOGINTYPE.getValue(mActivity)) {
                mViewModel.currentChallenge(type);
            } else {
                mViewModel.nextChallenge(type);
            }
        } else {
            mViewModel.getGoldSetting();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChallengeEvent curdEvent) {
        // Only ChallengeEvent code 3000 is handled, by re-querying the previous period for the
        // selected type, which can bring up the reward dialog again.
        if (curdEvent.getCode() == 3000) {
            mViewModel.lastChallenge(type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both countdowns are stopped so they do not keep writing to views after the fragment is
        // destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
        if (downNextTimer != null) {
            downNextTimer.cancel();
        }
    }
}
