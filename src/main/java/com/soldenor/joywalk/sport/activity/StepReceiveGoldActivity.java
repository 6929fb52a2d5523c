/*
 * Shows a six-stage daily step goal screen where the user claims a gold reward for each step
 * threshold reached and can then watch a rewarded video ad to double it. Data flows through a
 * chain of view-model events: the reward settings load first, which triggers a step count fetch,
 * which triggers a fetch of already claimed stages. Each delivery repaints the six envelopes, so
 * reached but unclaimed stages become clickable and claimed ones show as opened. Claiming a stage
 * shows a reward dialog; closing it, or verifying the doubling ad's reward, fetches the step count
 * again, and the whole chain repaints.
 */
package com.soldenor.joywalk.sport.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.sport.TodayStepsInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.task.UserStepTaskInfo;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.google.gson.Gson;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.databinding.ActivityStepReceiveGoldBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.StepReceiveGoldViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.Layer;

/**
 * The route path lets the router open this screen by string, so renaming it breaks every caller
 * that navigates by that path.
 */
@Route(path = "/sport/StepReceiveGoldActivity")
public class StepReceiveGoldActivity extends BaseMvvmActivity<ActivityStepReceiveGoldBinding, StepReceiveGoldViewModel> {

    /**
     * Holds the latest list of claimed stages from the server; null until the step task event
     * arrives, and setStepTask assumes it has been set.
     */
    private UserStepTaskInfo mUserStepTaskInfo;
    /**
     * Reward settings with per-stage step thresholds and gold amounts; the step and submit
     * observers read it, so it must arrive before either fires.
     */
    private GoldSettingInfo mGoldSettingInfo;

    /**
     * 最后一个已领取信息
     */
    private int finishStage = 0;

    @Override
    public int onBindLayout() {
        return R.layout.activity_step_receive_gold;
    }

    /**
     * All six envelopes start unclickable; only the step observer enables the reached ones, so
     * nothing can be claimed before the step count is known.
     */
    @Override
    public void initView() {
        // Each envelope sends its one-based stage number as a string, which the submit observer
        // later maps back to a reward index.
        mBinding.mrlStepEnvelope1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("1");
            }
        });
        mBinding.mrlStepEnvelope2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("2");
            }
        });
        mBinding.mrlStepEnvelope3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("3");
            }
        });
        mBinding.mrlStepEnvelope4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("4");
            }
        });
        mBinding.mrlStepEnvelope5.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("5");
            }
        });
        mBinding.mrlStepEnvelope6.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mViewModel.submitStepTask("6");
            }
        });

        mBinding.mrlStepEnvelope1.setClickable(false);
        mBinding.mrlStepEnvelope2.setClickable(false);
        mBinding.mrlStepEnvelope3.setClickable(false);
        mBinding.mrlStepEnvelope4.setClickable(false);
        mBinding.mrlStepEnvelope5.setClickable(false);
        mBinding.mrlStepEnvelope6.setClickable(false);
    }


    /**
     * Registers the four observers that form the load chain; the chain itself starts from
     * initViewObservable calling getGoldSetting.
     */
    @Override
    public void initData() {
        // Runs last in the chain and marks claimed stages as opened; because it follows the step
        // observer, it overrides envelopes that the step pass made clickable.
        mViewModel.getGetStepTaskEvent().observe(this, new Observer<UserStepTaskInfo>() {
            @Override
            public void onChanged(@Nullable UserStepTaskInfo userStepTaskInfo) {
                mUserStepTaskInfo = userStepTaskInfo;
                // Notifies other EventBus subscribers that the claimed-stage data was refreshed,
                // before this screen repaints.
                EventBus.getDefault().post(new MeCurdEvent(4001));
                setStepTask();
            }
        });

        // Fills both label rows and the gold amounts from the settings; step_stage and step_reward
        // each need at least six entries, or get throws IndexOutOfBoundsException.
        mViewModel.getGoldSettingEvent().observe(this, new Observer<GoldSettingInfo>() {
            @Override
            public void onChanged(@Nullable GoldSettingInfo settingInfo) {
                mGoldSettingInfo = settingInfo;
                mBinding.mtvPrgStep1.setText(settingInfo.getStep_stage().get(0) + "步");
                mBinding.mtvStepNum1.setText(settingInfo.getStep_stage().get(0) + "步");
                mBinding.mtvPrgStep2.setText(settingInfo.getStep_stage().get(1) + "步");
                mBinding.mtvStepNum2.setText(settingInfo.getStep_stage().get(1) + "步");
                mBinding.mtvPrgStep3.setText(settingInfo.getStep_stage().get(2) + "步");
                mBinding.mtvStepNum3.setText(settingInfo.getStep_stage().get(2) + "步");
                mBinding.mtvPrgStep4.setText(settingInfo.getStep_stage().get(3) + "步");
                mBinding.mtvStepNum4.setText(settingInfo.getStep_stage().get(3) + "步");
                mBinding.mtvPrgStep5.setText(settingInfo.getStep_stage().get(4) + "步");
                mBinding.mtvStepNum5.setText(settingInfo.getStep_stage().get(4) + "步");
                mBinding.mtvPrgStep6.setText(settingInfo.getStep_stage().get(5) + "步");
                mBinding.mtvStepNum6.setText(settingInfo.getStep_stage().get(5) + "步");
                mBinding.mtvStepGold1.setText(settingInfo.getStep_reward().get(0) + "");
                mBinding.mtvStepGold2.setText(settingInfo.getStep_reward().get(1) + "");
                mBinding.mtvStepGold3.setText(settingInfo.getStep_reward().get(2) + "");
                mBinding.mtvStepGold4.setText(settingInfo.getStep_reward().get(3) + "");
                mBinding.mtvStepGold5.setText(settingInfo.getStep_reward().get(4) + "");
                mBinding.mtvStepGold6.setText(settingInfo.getStep_reward().get(5) + "");

                // The last threshold is the bar's maximum, so the bar is full once the sixth stage
                // is reached; this assumes the thresholds rise in order.
                mBinding.stepTaskProgress.setMax(settingInfo.getStep_stage().get(5));

                // The step fetch, and so the rest of the chain, runs only when the cached login
                // flag is true; otherwise the envelopes stay unclickable.
                if (Cache.LOGINTYPE.getValue(mContext)) {
                    mViewModel.getSteps();
                }

            }
        });

        // Created once here and captured by the step observer, so indices added on earlier
        // deliveries stay in the list on later ones.
        List<Integer> finishList = new ArrayList<>();
        // Collects the zero-based indices whose threshold is at or below today's steps. For
        // example, thresholds 1000, 3000 … and 4000 steps give indices 0 and 1.
        mViewModel.getGetStepsEvent().observe(this, new Observer<TodayStepsInfo>() {
            @Override
            public void onChanged(@Nullable TodayStepsInfo todayStepsInfo) {
                mBinding.stepTaskProgress.setProgress(todayStepsInfo.getSteps());

                for (int i = 0; i < mGoldSettingInfo.getStep_stage().size(); i++) {
                    if (mGoldSettingInfo.getStep_stage().get(i) <= todayStepsInfo.getSteps()) {
                        finishList.add(i);
                    }
                }
                // finishStage is one-based while i is zero-based, hence i + 1. On the first
                // delivery finishStage is still 0, so every reached stage is enabled and
                // setStepTask then closes the claimed ones. With finishStage 1 and indices 0 and
                // 1, only envelope 2 is enabled.
                for (int i : finishList) {
                    //只有最后已领取阶段之后的阶段才变为可领取
                    if (i + 1 > finishStage) {
                        if (i + 1 == 1) {
                            mBinding.gold1.setVisibility(View.GONE);
                            mBinding.mtvStepGold1.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope1.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope1.setClickable(true);
                        } else if (i + 1 == 2) {
                            mBinding.gold2.setVisibility(View.GONE);
                            mBinding.mtvStepGold2.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope2.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope2.setClickable(true);
                        } else if (i + 1 == 3) {
                            mBinding.gold3.setVisibility(View.GONE);
                            mBinding.mtvStepGold3.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope3.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope3.setClickable(true);
                        } else if (i + 1 == 4) {
                            mBinding.gold4.setVisibility(View.GONE);
                            mBinding.mtvStepGold4.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope4.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope4.setClickable(true);
                        } else if (i + 1 == 5) {
                            mBinding.gold5.setVisibility(View.GONE);
                            mBinding.mtvStepGold5.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope5.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope5.setClickable(true);
                        } else if (i + 1 == 6) {
                            mBinding.gold6.setVisibility(View.GONE);
                            mBinding.mtvStepGold6.setVisibility(View.GONE);
                            mBinding.mrlStepEnvelope6.setBackgroundResource(R.mipmap.icon_step_unopened_envelope);
                            mBinding.mrlStepEnvelope6.setClickable(true);
                        }
                    }
                }
                // Fetching the claimed stages only after the steps are painted keeps the claimed
                // state on top.
                mViewModel.getStepTask();
            }
        });

        // Receives the stage string that was claimed and looks up its gold amount for the dialog.
        mViewModel.getSubmitStepTaskEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String s) {
                //领取成功之后显示加倍弹窗
                int gold = mGoldSettingInfo.getStep_reward().get(0);
                // gold starts at the first reward, so a stage string outside "1" to "6" falls back
                // to stage one's amount.
                if (s.equals("1")) {
                    gold = mGoldSettingInfo.getStep_reward().get(0);
                } else if (s.equals("2")) {
                    gold = mGoldSettingInfo.getStep_reward().get(1);
                } else if (s.equals("3")) {
                    gold = mGoldSettingInfo.getStep_reward().get(2);
                } else if (s.equals("4")) {
                    gold = mGoldSettingInfo.getStep_reward().get(3);
                } else if (s.equals("5")) {
                    gold = mGoldSettingInfo.getStep_reward().get(4);
                } else if (s.equals("6")) {
                    gold = mGoldSettingInfo.getStep_reward().get(5);
                }
                // The dialog's button starts the ad-doubling flow for the same stage string.
                DialogUtils.showStepRewardsDialog(StepReceiveGoldActivity.this, gold, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        stepDouble(s);
                    }
                }).onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(@NonNull Layer layer) {
                        // Refreshes the steps, and through the chain the claimed stages, as the
                        // dialog closes, so the just-claimed envelope turns to opened.
                        mViewModel.getSteps();
                    }

                    @Override
                    public void onDismissed(@NonNull Layer layer) {

                    }
                });
            }
        });
    }

    /**
     * Sets finishStage from the last entry of the claimed list, not its maximum stage, so it
     * relies on the server's ordering. An empty or null list leaves finishStage unchanged.
     */
    private void setStepTask() {
        if (mUserStepTaskInfo.getList() != null && mUserStepTaskInfo.getList().size() != 0) {
            finishStage = mUserStepTaskInfo.getList().get(mUserStepTaskInfo.getList().size() - 1).getStage();
        }

        // The null check in the loop condition makes a null list skip the repaint; stage values
        // outside 1 to 6 are ignored.
        for (int i = 0; mUserStepTaskInfo.getList() != null && i < mUserStepTaskInfo.getList().size(); i++) {
            if (mUserStepTaskInfo.getList().get(i).getStage() == 1) {
                mBinding.gold1.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold1.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope1.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope1.setClickable(false);
            } else if (mUserStepTaskInfo.getList().get(i).getStage() == 2) {
                mBinding.gold2.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold2.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope2.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope2.setClickable(false);
            } else if (mUserStepTaskInfo.getList().get(i).getStage() == 3) {
                mBinding.gold3.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold3.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope3.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope3.setClickable(false);
            } else if (mUserStepTaskInfo.getList().get(i).getStage() == 4) {
                mBinding.gold4.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold4.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope4.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope4.setClickable(false);
            } else if (mUserStepTaskInfo.getList().get(i).getStage() == 5) {
                mBinding.gold5.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold5.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope5.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope5.setClickable(false);
            } else if (mUserStepTaskInfo.getList().get(i).getStage() == 6) {
                mBinding.gold6.setVisibility(View.VISIBLE);
                mBinding.mtvStepGold6.setVisibility(View.VISIBLE);
                mBinding.mrlStepEnvelope6.setBackgroundResource(R.mipmap.icon_step_open_envelope);
                mBinding.mrlStepEnvelope6.setClickable(false);
            }
        }
    }

    @Override
    public Class<StepReceiveGoldViewModel> onBindViewModel() {
        return StepReceiveGoldViewModel.class;
    }

    /**
     * The shared factory builds the view model from the application context.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return SportViewModelFactory.getInstance(getApplication());
    }

    /**
     * Starts the whole load chain; nothing else on the screen loads until the gold settings event
     * fires.
     */
    @Override
    public void initViewObservable() {
        mViewModel.getGoldSetting();
    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Requests a rewarded video ad and passes the stage to the ad request, so the doubling is tied
     * to that stage.
     */
    private void stepDouble(String stage) {
        // The map is serialised to JSON, for example {"method":"step_double","stage":"2"}, and
        // sent as media extra on the ad slot together with the user id.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "step_double");
        map.put("stage", stage);
        String str = new Gson().toJson(map);

        //step1: 创建广告加载对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //step2: 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setUserID(MyConverter.getUserInfo().getId() + "")
                .setMediaExtra(str)
                .setOrientation(1)
                .build();

        //step3: 请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A load failure is only logged; the user gets no message and the reward stays
            // undoubled.
            @Override
            public void onError(int code, String message) {
                KLog.e("code:" + code + " msg:" + message);
            }

            //视频素材缓存到本地后的回调
            @Override
            public void onRewardVideoCached() {

            }

            //广告加载成功后设置回调并播放
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Playback callbacks other than onVideoError and onRewardVerify are left empty;
                // only reward verification drives what the screen does.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    public void onAdShow() {
                    }

                    public void onAdVideoBarClick() {
                    }

                    public void onAdClose() {
                    }

                    public void onVideoComplete() {
                    }

                    public void onVideoError() {
                        KLog.e("RewardAdInteractionListener onVideoError");
                    }

                    /**
                     * 奖励校验回调
                     * @param rewardVerify 奖励验证是否有效
                     * @param rewardAmount 视频播放完成后，达成给用户发放激励的数量
                     * @param rewardName   视频播放完成后，给予用户发放的激励的名称
                     */
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        KLog.e("RewardAdInteractionListener onRewardVerify：" + rewardVerify);

                        // A failed verification shows the SDK's error message. On success the step
                        // count is fetched again, so the chain repaints the envelopes.
                        if (rewardVerify == false) {
                            ToastUtil.showToast(errorMsg);
                        } else {
                            mViewModel.getSteps();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The ad is shown as soon as it loads, without waiting for onRewardVideoCached.
                ad.showRewardVideoAd(StepReceiveGoldActivity.this);
            }
        });
    }
}
