/*
 * Drives the user's "me" screen, which shows the profile, the gold, RMB and share balances, and
 * the five daily-task buttons, all filled by observers on MainMeViewModel LiveData. Every click
 * handler first reads Cache.LOGINTYPE. Logged-out taps open LoginActivity, show a toast or do
 * nothing. Logged-in taps open a screen, claim a reward through rewardTask, request an invite URL
 * that is then shared to WeChat, or play a reward video. The day-task observer stores
 * mUserDayTaskInfo, which the task buttons read. Refreshes start from initViewObservable, onResume
 * and EventBus MeCurdEvent codes, and logged-out states reset the views through setLogout.
 */
package com.soldenor.joywalk.me.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.RewardTaskInfo;
import com.peldevo.tour.api.user.InviteUrlInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.api.user.UserDayTaskInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmFragment;
import com.peldevo.tour.common.util.GlideUitls;
import com.peldevo.tour.common.util.NumberUtils;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.util.Util;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.google.gson.Gson;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.activity.MyChangeActivity;
import com.soldenor.joywalk.me.activity.MyCoinActivity;
import com.soldenor.joywalk.me.activity.MyStockActivity;
import com.soldenor.joywalk.me.activity.SettingActivity;
import com.soldenor.joywalk.me.activity.login.LoginActivity;
import com.soldenor.joywalk.me.databinding.FragmentMeMainBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.MainMeViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseMvvmFragment gets the layout, binding variable, view-model class and factory from the onBind
 * methods below, then calls initView, initData and initViewObservable on this class.
 */
public class MainMeFragment extends BaseMvvmFragment<FragmentMeMainBinding, MainMeViewModel> {

    /**
     * The same value is used both to create the IWXAPI and to register the app, so the two calls
     * in initView must stay in step.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * shareUrl passes this as req.scene, so every share goes to the WeChat chat-session scene
     * unless this field is changed.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Created in initView, then used by shareUrl and by the bind-WeChat click, so both rely on
     * initView having run first.
     */
    private IWXAPI api;
    /**
     * Latest daily-task state. It stays null until the first userDayTask reply arrives, and the
     * task click handlers ignore taps while it is null.
     */
    private UserDayTaskInfo mUserDayTaskInfo;
    /**
     * True between onResume and onStop; the 4003 event handler binds WeChat only while this is
     * true.
     */
    private boolean isShow = false;

    public static MainMeFragment newInstance() {
        return new MainMeFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_me_main;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(View view) {
        //需要在开发者平台注册应用
        api = WXAPIFactory.createWXAPI(mActivity, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        mBinding.mineSetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(mActivity, SettingActivity.class));
            }
        });
        //邀请有赏
        mBinding.mtvInvite.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The invite URL is not shared here; invite_url is asynchronous, and its reply
                // reaches the getInviteUrlEvent observer, which calls shareUrl.
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    mViewModel.invite_url();
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //个人信息
        mBinding.mclUserMsg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A tap on the user area only does something when logged out; logged-in taps are
                // ignored.
                if (!Cache.LOGINTYPE.getValue(mActivity)) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //金币
        mBinding.mrlCoinsToday.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike the invite and task buttons, the balance tiles ignore logged-out taps
                // instead of opening LoginActivity.
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    startActivity(new Intent(mActivity, MyCoinActivity.class));
                }
            }
        });
        //人名币
        mBinding.mllRenminbi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    startActivity(new Intent(mActivity, MyChangeActivity.class));
                }
            }
        });
        //股权通证
        mBinding.mrlEquityToken.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    startActivity(new Intent(mActivity, MyStockActivity.class));
                }
            }
        });
        //每日签到奖励
        mBinding.mtvDaySignIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    // Before the first day-task reply, taps do nothing. A status of 2 or any value
                    // other than 0 or 1 also falls through with no action.
                    if (mUserDayTaskInfo != null) {
                        if (mUserDayTaskInfo.getSign_status() == 0) {
                            //未完成
                            ARouter.getInstance().build("/sport/SignInActivity").navigation();
                        } else if (mUserDayTaskInfo.getSign_status() == 1) {
                            //待领取
                            mViewModel.rewardTask("1");
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //每日邀请奖励
        mBinding.mtvInviteFriend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    if (mUserDayTaskInfo != null) {
                        // Status 1 claims with id "2". Status 0 reuses the same invite_url and
                        // share flow as the mtvInvite button.
                        if (mUserDayTaskInfo.getInvite_status() == 1) {
                            //待领取
                            mViewModel.rewardTask("2");
                        } else if (mUserDayTaskInfo.getInvite_status() == 0) {
                            //未完成
                            mViewModel.invite_url();
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //每日抽奖奖励
        mBinding.mtvLottery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    if (mUserDayTaskInfo != null) {
                        if (mUserDayTaskInfo.getDraw_status() == 0) {
                            //未完成
                            ARouter.getInstance().build("/sport/LotteryActivity").navigation();
                        } else if (mUserDayTaskInfo.getDraw_status() == 1) {
                            //待领取
                            mViewModel.rewardTask("3");
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //观看视频奖励
        mBinding.mtvWatchAd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    if (mUserDayTaskInfo != null) {
                        // Status 0 plays a reward video through watchVideo instead of opening a
                        // screen; status 1 claims with id "4".
                        if (mUserDayTaskInfo.getVideo_status() == 1) {
                            //待领取
                            mViewModel.rewardTask("4");
                        } else if (mUserDayTaskInfo.getVideo_status() == 0) {
                            //未完成
                            watchVideo();
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //每日行走任务
        mBinding.mtvWalk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    if (mUserDayTaskInfo != null) {
                        if (mUserDayTaskInfo.getStep_status() == 0) {
                            //未完成
                            ARouter.getInstance().build("/sport/StepReceiveGoldActivity").navigation();
                        } else if (mUserDayTaskInfo.getStep_status() == 1) {
                            //待领取
                            mViewModel.rewardTask("5");
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        //绑定微信
        mBinding.mtvBindWechat.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    // Builds a WeChat auth request with the snsapi_userinfo scope. bind_wx is
                    // called from the 4003 branch of onEvent below, with the event's data cast to
                    // String.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    //没登录
                    ToastUtil.showToast("未登录，请先登录");
                }
            }
        });
        //不需要绑定微信
        mBinding.mviewClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The banner is only hidden in the current view; the next getUserInfoEvent with
                // bind_wx equal to "0" makes it visible again.
                mBinding.mllBindWechat.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // Each observer uses this fragment as its lifecycle owner, so the updates stop once the
        // fragment's lifecycle ends.
        mViewModel.getUserInfoEvent().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                KLog.e("getUserInfoEvent");
                mBinding.mtvMineUsername.setText(userInfo.getName());
                mBinding.mtvJoywalkCode.setText("友步码：" + userInfo.getInvite_code());
                GlideUitls.load(mActivity, userInfo.getAvatar(), mBinding.mivMineHead);
                // Any bind_wx value other than "0" hides the bind-WeChat banner.
                if (userInfo.getBind_wx().equals("0")) {
                    //没绑定微信
                    mBinding.mllBindWechat.setVisibility(View.VISIBLE);
                } else {
                    //绑定微信
                    mBinding.mllBindWechat.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getMemberGoldEvent().observe(this, new Observer<MemberGoldInfo>() {
            @Override
            public void onChanged(@Nullable MemberGoldInfo memberGoldInfo) {
                // The gold balance is passed to NumberUtils.keepPrecision with a second argument
                // of 0.
                mBinding.mtvCoinsToday.setText(NumberUtils.keepPrecision(memberGoldInfo.getGold_balance(), 0));
            }
        });
        mViewModel.getMemberAssetsEvent().observe(this, new Observer<MemberAssetsInfo>() {
            @Override
            public void onChanged(@Nullable MemberAssetsInfo memberAssetsInfo) {
                // The second argument of keepPrecision differs by field: 2 for the RMB balance and
                // 4 for the share balance.
                mBinding.mtvRenminbi.setText(NumberUtils.keepPrecision(memberAssetsInfo.getRmb_available(), 2));
                mBinding.mtvEquityToken.setText(NumberUtils.keepPrecision(memberAssetsInfo.getShare_available(), 4));
            }
        });
        mViewModel.getUserDayTaskEvent().observe(this, new Observer<UserDayTaskInfo>() {
            @Override
            public void onChanged(@Nullable UserDayTaskInfo userDayTaskInfo) {
                // 每日签到奖励
                mUserDayTaskInfo = userDayTaskInfo;
                // Each task maps status 0, 1 and 2 to a background and a label, and any other
                // value leaves the button unchanged. For example, sign_status 1 gives
                // bg_receive_shape and "去领取", and a tap then calls rewardTask("1").
                if (userDayTaskInfo.getSign_status() == 0) {
                    //未完成
                    mBinding.mtvDaySignIn.setBackgroundResource(R.drawable.bg_to_finish_shape);
                    mBinding.mtvDaySignIn.setText("去完成");
                } else if (userDayTaskInfo.getSign_status() == 1) {
                    //待领取
                    mBinding.mtvDaySignIn.setBackgroundResource(R.drawable.bg_receive_shape);
                    mBinding.mtvDaySignIn.setText("去领取");
                } else if (userDayTaskInfo.getSign_status() == 2) {
                    //已完成
                    mBinding.mtvDaySignIn.setBackgroundResource(R.drawable.bg_completed_shape);
                    mBinding.mtvDaySignIn.setText("已完成");
                }
                // 每日邀请奖励
                if (userDayTaskInfo.getInvite_status() == 0) {
                    //未完成
                    mBinding.mtvInviteFriend.setBackgroundResource(R.drawable.bg_to_finish_shape);
                    mBinding.mtvInviteFriend.setText("去完成");
                } else if (userDayTaskInfo.getInvite_status() == 1) {
                    //待领取
                    mBinding.mtvInviteFriend.setBackgroundResource(R.drawable.bg_receive_shape);
                    mBinding.mtvInviteFriend.setText("去领取");
                } else if (userDayTaskInfo.getInvite_status() == 2) {
                    //已完成
                    mBinding.mtvInviteFriend.setBackgroundResource(R.drawable.bg_completed_shape);
                    mBinding.mtvInviteFriend.setText("已完成");
                }
                // 每日抽奖完成情况
                if (userDayTaskInfo.getDraw_status() == 0) {
                    //未完成
                    mBinding.mtvLottery.setBackgroundResource(R.drawable.bg_to_finish_shape);
                    mBinding.mtvLottery.setText("去完成");
                } else if (userDayTaskInfo.getDraw_status() == 1) {
                    //待领取
                    mBinding.mtvLottery.setBackgroundResource(R.drawable.bg_receive_shape);
                    mBinding.mtvLottery.setText("去领取");
                } else if (userDayTaskInfo.getDraw_status() == 2) {
                    //已完成
                    mBinding.mtvLottery.setBackgroundResource(R.drawable.bg_completed_shape);
                    mBinding.mtvLottery.setText("已完成");
                }
                //观看视频奖励
                if (userDayTaskInfo.getVideo_status() == 0) {
                    //未完成
                    mBinding.mtvWatchAd.setBackgroundResource(R.drawable.bg_to_finish_shape);
                    mBinding.mtvWatchAd.setText("去完成");
                } else if (userDayTaskInfo.getVideo_status() == 1) {
                    //待领取
                    mBinding.mtvWatchAd.setBackgroundResource(R.drawable.bg_receive_shape);
                    mBinding.mtvWatchAd.setText("去领取");
                } else if (userDayTaskInfo.getVideo_status() == 2) {
                    //已完成
                    mBinding.mtvWatchAd.setBackgroundResource(R.drawable.bg_completed_shape);
                    mBinding.mtvWatchAd.setText("已完成");
                }
                // 每日行走任务完成情况
                if (userDayTaskInfo.getStep_status() == 0) {
                    //未完成
                    mBinding.mtvWalk.setBackgroundResource(R.drawable.bg_to_finish_shape);
                    mBinding.mtvWalk.setText("去完成");
                } else if (userDayTaskInfo.getStep_status() == 1) {
                    //待领取
                    mBinding.mtvWalk.setBackgroundResource(R.drawable.bg_receive_shape);
                    mBinding.mtvWalk.setText("去领取");
                } else if (userDayTaskInfo.getStep_status() == 2) {
                    //已完成
                    mBinding.mtvWalk.setBackgroundResource(R.drawable.bg_completed_shape);
                    mBinding.mtvWalk.setText("已完成");
                }
            }
        });
        mViewModel.getGoldSettingEvent().observe(this, new Observer<GoldSettingInfo>() {
            @Override
            public void onChanged(@Nullable GoldSettingInfo goldSettingInfo) {
                // Fills the five reward labels from day_task in the same way as the cached branch
                // of initViewObservable, so either source gives identical labels.
                mBinding.mtvDaySignInGold.setText("+" + goldSettingInfo.getDay_task().getSign());
                mBinding.mtvInviteFriendGold.setText("+" + goldSettingInfo.getDay_task().getInvite());
                mBinding.mtvLotteryGold.setText("+" + goldSettingInfo.getDay_task().getDraw());
                mBinding.mtvWatchAdGold.setText("+" + goldSettingInfo.getDay_task().getVideo());
                mBinding.mtvWalkGold.setText("+" + goldSettingInfo.getDay_task().getStep());
            }
        });
        mViewModel.getRewardTaskEvent().observe(this, new Observer<RewardTaskInfo>() {
            @Override
            public void onChanged(@Nullable RewardTaskInfo rewardTaskInfo) {
                //领取成功
                if (rewardTaskInfo.getStatus() == 1) {
                    DialogUtils.showReceiveAwardDialog(mActivity, String.valueOf(rewardTaskInfo.getReward()), "2", null);
                }
                mViewModel.getMemberGold();
                mViewModel.userDayTask();
            }
        });
        mViewModel.getBindOtherEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // After a bind, the profile is reloaded so that the bind_wx flag, and with it the
                // banner, updates.
                mViewModel.getUserInfo();
            }
        });
        mViewModel.getInviteUrlEvent().observe(this, new Observer<InviteUrlInfo>() {
            @Override
            public void onChanged(InviteUrlInfo inviteUrlInfo) {
                // This completes the invite flow started by invite_url: the returned URL becomes a
                // WeChat webpage share.
                shareUrl(inviteUrlInfo.getUrl());
            }
        });
    }

    //视频获取奖励
    private void watchVideo() {
        // Gson turns the one-entry map into the JSON text {"method":"video_task"}, which is
        // attached to the ad request as media extra.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "video_task");
        String mMediaExtra = new Gson().toJson(map);
        // A new TTAdNative is created on each call and is not kept in a field.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_AD_CODE_ID")
                .setUserID(String.valueOf(MyConverter.getUserInfo().getId()))//用户id
                .setMediaExtra(mMediaExtra)
                .setOrientation(1)//期望视频的播放方向：竖屏
                .build();
        // Loading is asynchronous. The ad is shown inside onRewardVideoAdLoad, and only after its
        // interaction listener is attached.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors are only logged, and the user gets no message.
                KLog.e("code:" + code + " msg:" + message);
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        KLog.e("RewardAdInteractionListener onRewardVerify：" + rewardVerify);
                        // No reward is claimed here; only the day-task state is reloaded. The
                        // claim happens when the user taps the video button again while
                        // video_status is 1.
                        if (rewardVerify) {
                            //提供的奖励被验证有效
                            mViewModel.userDayTask();
                        } else {
                            //提供的奖励验证失败
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // The video is shown after the listener is set, so the reward callbacks apply to
                // this playback.
                ttRewardVideoAd.showRewardVideoAd(mActivity);
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<MainMeViewModel> onBindViewModel() {
        return MainMeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses a factory from MeViewModelFactory.getInstance, keyed on the host activity's
        // Application.
        return MeViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Uses the gold settings from MyConverter when present. Otherwise it requests them, and
        // the getGoldSettingEvent observer fills the labels once the reply arrives.
        if (MyConverter.getGoldSetting() != null) {
            mBinding.mtvDaySignInGold.setText("+" + MyConverter.getGoldSetting().getDay_task().getSign());
            mBinding.mtvInviteFriendGold.setText("+" + MyConverter.getGoldSetting().getDay_task().getInvite());
            mBinding.mtvLotteryGold.setText("+" + MyConverter.getGoldSetting().getDay_task().getDraw());
            mBinding.mtvWatchAdGold.setText("+" + MyConverter.getGoldSetting().getDay_task().getVideo());
            mBinding.mtvWalkGold.setText("+" + MyConverter.getGoldSetting().getDay_task().getStep());
        } else
            mViewModel.getGoldSetting();
        // A logged-in user gets all four loads (profile, assets, day tasks and gold); a logged-out
        // user gets placeholder views.
        if (Cache.LOGINTYPE.getValue(mActivity)) {
            mViewModel.getUserInfo();
            mViewModel.getMemberAssets();
            mViewModel.userDayTask();
            mViewModel.getMemberGold();
        } else {
            setLogout();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
        // On resume, only the gold and asset balances are refreshed; the profile and day tasks are
        // not reloaded here.
        if (Cache.LOGINTYPE.getValue(mActivity)) {
            mViewModel.getMemberGold();
            mViewModel.getMemberAssets();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isShow = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeCurdEvent event) {
        // Code 4000 re-fetches the gold settings whatever the login state, then does the full
        // four-request load or resets the views.
        if (event.getCode() == 4000) {
            KLog.e("onEvent:USER_LOGIN");
            mViewModel.getGoldSetting();
            if (Cache.LOGINTYPE.getValue(mActivity)) {
                mViewModel.getUserInfo();
                mViewModel.getMemberGold();
                mViewModel.getMemberAssets();
                mViewModel.userDayTask();
            } else {
                setLogout();
            }
        } else if (event.getCode() == 4001) {
            if (Cache.LOGINTYPE.getValue(mActivity)) {
                mViewModel.getMemberGold();
                mViewModel.userDayTask();
            } else {
                setLogout();
            }
        } else if (event.getCode() == 4002) {
            if (Cache.LOGINTYPE.getValue(mActivity)) {
                mViewModel.getUserInfo();
            } else {
                setLogout();
            }
        } else if (event.getCode() == 4003) {
            // Code 4003 binds WeChat only when logged in and visible. When logged in but not
            // visible, the event is dropped with no action.
            if (Cache.LOGINTYPE.getValue(mActivity) && isShow) {
                mViewModel.bind_wx((String) event.getData());
            } else if (!Cache.LOGINTYPE.getValue(mActivity)) {
                setLogout();
            }
        }
    }

    /**
     * Resets the profile, balances and all five task buttons to logged-out placeholders.
     * mUserDayTaskInfo is left as is, but every task click handler checks login before reading it.
     */
    private void setLogout() {
        mBinding.mtvMineUsername.setText("登录/注册");
        mBinding.mtvJoywalkCode.setText("走路就能轻松赚钱");
        mBinding.mivMineHead.setImageResource(R.mipmap.icon_default_avatar);
        mBinding.mtvCoinsToday.setText("0");
        mBinding.mtvRenminbi.setText("0");
        mBinding.mtvEquityToken.setText("0");
        //每日签到奖励完成情况
        mBinding.mtvDaySignIn.setBackgroundResource(R.drawable.bg_to_finish_shape);
        mBinding.mtvDaySignIn.setText("去完成");
        // 每日邀请奖励
        mBinding.mtvInviteFriend.setBackgroundResource(R.drawable.bg_to_finish_shape);
        mBinding.mtvInviteFriend.setText("去完成");
        // 每日抽奖完成情况
        mBinding.mtvLottery.setBackgroundResource(R.drawable.bg_to_finish_shape);
        mBinding.mtvLottery.setText("去完成");
        //观看视频奖励
        mBinding.mtvWatchAd.setBackgroundResource(R.drawable.bg_to_finish_shape);
        mBinding.mtvWatchAd.setText("去完成");
        // 每日行走任务完成情况
        mBinding.mtvWalk.setBackgroundResource(R.drawable.bg_to_finish_shape);
        mBinding.mtvWalk.setText("去完成");
    }

    //分享到微信
    private void shareUrl(String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "步友";
        msg.description = "步友";
        // The app logo is decoded from resources and converted with Util.bmpToByteArray(bmp, true)
        // to serve as the share thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.joywalklogo);
        msg.thumbData = Util.bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives the request a transaction string such as "webpage12345", where the number is the
        // current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * A null type gives only the millisecond timestamp; otherwise the type is prefixed to it, so
     * "webpage" at time 12345 gives "webpage12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
