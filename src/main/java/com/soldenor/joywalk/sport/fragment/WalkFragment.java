/*
 * Drives the walking home screen: it wires tap handlers on the sign-in, step, lottery, invitation
 * and reward tiles, and copies view-model LiveData into label text and tile visibility. On each
 * resume, a logged-in user triggers requests for sign-in days, gold balance, daily tasks and
 * today's steps, and their results arrive later through the observers registered in initData. A
 * logged-out user gets zeroed labels instead. A claimed reward, whether from a tap or from a
 * verified rewarded video, re-requests the daily tasks and gold so the tiles and balance reflect
 * it, while a SportCurdEvent with code 2000 refetches only the step count.
 */
package com.soldenor.joywalk.sport.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.sport.WalkDayTaskInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserTaskInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.SportCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmFragment;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.google.gson.Gson;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.activity.LotteryActivity;
import com.soldenor.joywalk.sport.activity.SignInActivity;
import com.soldenor.joywalk.sport.activity.StepReceiveGoldActivity;
import com.soldenor.joywalk.sport.databinding.FragmentWalkBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.WalkViewModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mBinding, mViewModel and mActivity, used throughout, are not declared here and come from
 * BaseMvvmFragment, which these onBind methods configure with a layout, a view-model class, a
 * factory and a binding variable.
 */
public class WalkFragment extends BaseMvvmFragment<FragmentWalkBinding, WalkViewModel> {

    public static WalkFragment newInstance() {
        return new WalkFragment();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<WalkViewModel> onBindViewModel() {
        return WalkViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from the shared sport factory, which is handed the application
        // rather than the activity.
        return SportViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login flag is read from Cache on every resume, so a login or logout that happened on
        // another screen shows up on return.
        if (Cache.LOGINTYPE.getValue(mActivity)) {
            // These four calls only start requests; nothing here waits for them, and each result
            // updates the screen through its own observer.
            mViewModel.getSignMsg();
            mViewModel.getMemberGold();
            mViewModel.walkDayTask();
            mViewModel.todaySteps();
        } else {
            // setLogout resets only the sign-in, gold and step labels; the reward tiles and the
            // invite text keep whatever they last showed.
            setLogout();
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_walk;
    }

    @Override
    public void initView(View view) {
        //签到
        mBinding.signInCl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(mActivity, SignInActivity.class));
            }
        });
        //步数
        mBinding.stepCount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(mActivity, StepReceiveGoldActivity.class));
            }
        });
        //免费抽奖
        mBinding.freeLottery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(mActivity, LotteryActivity.class));
            }
        });
        //邀请
        mBinding.walkInvitation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Every other tile opens a local activity directly, but the invitation tile
                // navigates by ARouter path string.
                ARouter.getInstance().build("/me/OrCodeActivity").navigation();
            }
        });
        //好友贡献
        mBinding.mllFriendsContribute.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The string argument picks which reward walkReward claims: "1" here, "2" for the
                // step tile and "4" for the random tile. The video tile skips walkReward and goes
                // through watchVideo instead.
                mViewModel.walkReward("1");
            }
        });
        //视频红包
        mBinding.mllVideoEnvelope.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                watchVideo();
            }
        });
        //步数红包
        mBinding.mllStepEnvelope.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mViewModel.walkReward("2");
            }
        });
        //随机红包
        mBinding.mllRandomEnvelope.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mViewModel.walkReward("4");
            }
        });
        //刷新步数
        mBinding.mtvRefreshSteps.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Refreshing does not touch the view model; it only launches a WeChat mini program
                // in preview mode. The step label changes only when todaySteps runs again, on the
                // next resume or on event code 2000.
                String wxAppId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wxAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                api.sendReq(req);
            }
        });
    }

    @Override
    public void initData() {

        // The observers are bound to this fragment's lifecycle, so LiveData delivers only while it
        // is started and drops them on destroy.
        mViewModel.getUserTaskEvent().observe(this, new Observer<UserTaskInfo>() {
            @Override
            public void onChanged(@Nullable UserTaskInfo info) {
                // For example, days = 5 renders "已签到5天", matching the "已签到0天" format that
                // setLogout uses.
                mBinding.mainSportSignDay.setText("已签到" + info.getDays() + "天");
            }
        });

        mViewModel.getTodayStepsEvent().observe(this, new Observer<TodayStepsInfo>() {
            @Override
            public void onChanged(TodayStepsInfo todayStepsInfo) {
                mBinding.walkStepCount.setText("今日步数 " + todayStepsInfo.getSteps());
            }
        });

        //我的金币
        mViewModel.getMemberGoldEvent().observe(this, new Observer<MemberGoldInfo>() {
            @Override
            public void onChanged(MemberGoldInfo memberGoldInfo) {
                mBinding.walkMyCoin.setText(String.valueOf(memberGoldInfo.getGold_balance()));
            }
        });
        //每日任务
        mViewModel.getWalkDayTaskEvent().observe(this, new Observer<WalkDayTaskInfo>() {
            @Override
            public void onChanged(WalkDayTaskInfo walkDayTaskInfo) {
                // Each task flag works the same way: the value 1 shows the tile with its gold
                // amount, and any other value hides it. For example, friend_contribution 1 with
                // friend_contribution_gold 30 shows "30", while 0 sets the tile to GONE.
                if (walkDayTaskInfo.getFriend_contribution() == 1) {
                    mBinding.mtvFriendsContribute.setText(String.valueOf(walkDayTaskInfo.getFriend_contribution_gold()));
                    mBinding.mllFriendsContribute.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mllFriendsContribute.setVisibility(View.GONE);
                }

                if (walkDayTaskInfo.getVideo_reward() == 1) {
                    mBinding.mllVideoEnvelope.setVisibility(View.VISIBLE);
                    mBinding.mtvVideoEnvelope.setText(String.valueOf(walkDayTaskInfo.getVideo_reward_gold()));

                } else {
                    mBinding.mllVideoEnvelope.setVisibility(View.GONE);
                }

                if (walkDayTaskInfo.getStep_reward() == 1) {
                    mBinding.mtvStepEnvelope.setText(String.valueOf(walkDayTaskInfo.getStep_reward_gold()));
                    mBinding.mllStepEnvelope.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mllStepEnvelope.setVisibility(View.GONE);
                }

                if (walkDayTaskInfo.getRand_reward() == 1) {
                    mBinding.mtvRandomEnvelope.setText(String.valueOf(walkDayTaskInfo.getRand_reward_gold()));
                    mBinding.mllRandomEnvelope.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mllRandomEnvelope.setVisibility(View.GONE);
                }
            }
        });

        //领取奖励
        mViewModel.getWalkRewardEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void o) {
                mViewModel.walkDayTask();
                mViewModel.getMemberGold();
            }
        });
        //任务设置
        mViewModel.getGoldSettingEvent().observe(this, new Observer<GoldSettingInfo>() {
            @Override
            public void onChanged(GoldSettingInfo goldSettingInfo) {
                mBinding.mtvInviteFriend.setText("即得" + goldSettingInfo.getDay_task().getInvite() + "金币");
            }
        });
    }

    /**
     * Fixed zero values stand in for user data while nobody is logged in.
     */
    private void setLogout() {
        mBinding.mainSportSignDay.setText("已签到0天");
        mBinding.walkMyCoin.setText("0");
        mBinding.walkStepCount.setText("今日步数 0");
    }

    @Override
    public void initViewObservable() {
        // When cached settings exist, the invite label is filled at once; for example, invite 100
        // gives "即得100金币". Otherwise a request is made, and its result is handled by the
        // getGoldSettingEvent observer.
        if (MyConverter.getGoldSetting() != null) {
            mBinding.mtvInviteFriend.setText("即得" + MyConverter.getGoldSetting().getDay_task().getInvite() + "金币");
        } else {
            mViewModel.getGoldSetting();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Delivery happens on the main thread. Only code 2000 is handled, and only for a logged-in
     * user; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportCurdEvent event) {
        if (event.getCode() == 2000) {
            if (Cache.LOGINTYPE.getValue(mActivity)) {
                mViewModel.todaySteps();
            }
        }
    }

    /**
     * 广告
     */
    private void watchVideo() {

        // Gson turns this map into {"method":"walk_reward"}. It is attached to the ad slot
        // together with the user id, so the ad's reward is tagged with both.
        Map<String, Object> extra = new HashMap<>();
        extra.put("method", "walk_reward");
        String mediaExtra = new Gson().toJson(extra);
        // A new ad loader and slot are built on every tap of the video tile.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setUserID(String.valueOf(MyConverter.getUserInfo().getId()))
                .setMediaExtra(mediaExtra)
                .setOrientation(1)
                .build();

        // Loading is asynchronous. A load failure is only logged and the user sees nothing, while
        // a successful load attaches the listener and shows the ad at once.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                KLog.e("code:" + code + " msg:" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Only onVideoError and onRewardVerify act; the other callbacks are left empty on
                // purpose to satisfy the interface.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        KLog.e("RewardAdInteractionListener onRewardVerify：" + rewardVerify);
                        // A verified reward triggers the same refetch of tasks and gold as the
                        // walkReward observer, without any walkReward call from this screen. A
                        // failed check shows the SDK's errorMsg as a toast.
                        if (rewardVerify) {
                            mViewModel.walkDayTask();
                            mViewModel.getMemberGold();
                        } else {
                            //视频和奖励信息校验失败
                            ToastUtil.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ad.showRewardVideoAd(mActivity);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Adds nothing beyond the base onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
