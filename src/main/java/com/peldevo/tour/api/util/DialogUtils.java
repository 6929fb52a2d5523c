/*
 * Builds and immediately shows modal AnyLayer dialogs for sign-up success, rewards, ending a
 * workout, app updates, confirmation and the user agreement. Each method follows the same order:
 * configure a DialogLayer (layout, gravity, back-key and outside-touch cancelling, dimmed
 * background colour), register a DataBinder that fills text and wires buttons once the layer's
 * views exist, call show(), and return the layer so the caller can dismiss it later. Button
 * handlers go through NoDoubleClickListener, and most run the caller's optional listener before
 * dismissing. The update and agreement dialogs also write preference flags or end the app.
 */
package com.peldevo.tour.api.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.peldevo.tour.api.challenge.JoinChallengeInfo;
import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.task.UseDrawTaskInfo;
import com.peldevo.tour.common.BaseApplication;
import com.peldevo.tour.common.R;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.util.SPHelper;
import com.peldevo.tour.common.view.NoDoubleClickListener;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

public class DialogUtils {
    private static float BlurRadius = 25;
    private static float BlurScale = 3;
    /**
     * Shows the challenge sign-up confirmation with the period, step target and the join, match
     * and settle dates; the single OK button only dismisses. The caller must pass a non-null
     * joinChallengeInfo, because its getters are called inside the binder.
     */
    public static DialogLayer showSignUpSuccessDialog(Context context, JoinChallengeInfo joinChallengeInfo) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_sign_up_success)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        // Views are looked up inside the binder rather than right after building, because the
        // layout is bound only when the layer is shown.
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView dia_suc_title = layer.getView(R.id.mtv_dia_suc_title);
                TextView dia_suc_today = layer.getView(R.id.mtv_dia_suc_today);
                TextView dia_suc_tomorrow = layer.getView(R.id.mtv_dia_suc_tomorrow);
                TextView dia_suc_houtian = layer.getView(R.id.mtv_dia_suc_houtian);
                // For period 12 and steps 10000 the title reads "欢迎参加12期10000步赛". Each date line
                // gets a fixed suffix: today, 00:00 or 23:59.
                dia_suc_title.setText("欢迎参加" + joinChallengeInfo.getPeriod() + "期" + joinChallengeInfo.getSteps() + "步赛");
                dia_suc_today.setText(joinChallengeInfo.getJoin_date() + "（今天）");
                dia_suc_tomorrow.setText(joinChallengeInfo.getMatch_date() + "（00:00）");
                dia_suc_houtian.setText(joinChallengeInfo.getSettle_date() + "（23:59）");
                layer.getView(R.id.mtv_dia_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }

    /**
     * Shows a gold-coin award. type selects the button caption and must be non-null, since
     * type.equals is called on it; listener may be null.
     */
    public static DialogLayer showReceiveAwardDialog(Context context,String gold_reward,String type,View.OnClickListener listener) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_receive_award)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView dia_award = layer.getView(R.id.mtv_dia_award);
                TextView mtv_dia_ok = layer.getView(R.id.mtv_dia_ok);
                dia_award.setText("金币+" + gold_reward);
                // "2" gives the caption 确定 (OK). Any other value, including an empty string, gives
                // 立即领取 (claim now).
                if (type.equals("2")){
                    mtv_dia_ok.setText("确定");
                }else {
                    mtv_dia_ok.setText("立即领取");
                }
                layer.getView(R.id.mtv_dia_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // The caller's listener runs before dismiss, so it sees the dialog still
                        // attached.
                        if (listener!=null){
                            listener.onClick(view);
                        }
                        layer.dismiss();
                    }
                });

            }

        });
        mAnyLayer.show();
        return mAnyLayer;
    }


    /**
     * Shows the result of a lottery draw from useDrawTaskInfo, with the prize name chosen by its
     * reward code and the amount from getReward_nums; the OK button runs the optional listener,
     * then dismisses.
     */
    public static DialogLayer showLotteryRewardsDialog(Context context, UseDrawTaskInfo useDrawTaskInfo,View.OnClickListener listener) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_lottery_rewards)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView lotteryRewardsPrize = layer.getView(R.id.mtv_lottery_rewards_prize);
                // The font is loaded from assets on every bind. A missing asset file makes
                // createFromAsset throw, so the file must ship with the app.
                lotteryRewardsPrize.setTypeface(Typeface.createFromAsset(context.getAssets(), "hanyi_ya_cool_black.ttf"));
                String reward;
                // Code 1 maps to gold coins and 2 to equity tokens. Every other value, including 0
                // and negatives, falls through to cash red envelope. For reward 2 and reward_nums
                // 5 the text is "权益通证 X 5".
                if (useDrawTaskInfo.getReward() == 1) {
                    reward = "金币";
                } else if (useDrawTaskInfo.getReward() == 2) {
                    reward = "权益通证";
                } else {
                    reward = "现金红包";
                }
                lotteryRewardsPrize.setText(reward + " X " + useDrawTaskInfo.getReward_nums());
                layer.getView(R.id.mtv_dia_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (listener!=null){
                            listener.onClick(view);
                        }
                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }
    /**
     * Overload for an equity-token prize whose amount arrives as a string. It has no caller
     * listener: OK only dismisses, and type picks the caption as in showReceiveAwardDialog
     * (non-null required).
     */
    public static DialogLayer showLotteryRewardsDialog(Context context, String nums,String type) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_lottery_rewards)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView lotteryRewardsPrize = layer.getView(R.id.mtv_lottery_rewards_prize);
                TextView mtv_dia_ok = layer.getView(R.id.mtv_dia_ok);
                lotteryRewardsPrize.setTypeface(Typeface.createFromAsset(context.getAssets(), "hanyi_ya_cool_black.ttf"));
                String reward = "权益通证";
                lotteryRewardsPrize.setText(reward+" X "+nums);
                if (type.equals("2")){
                    mtv_dia_ok.setText("确定");
                }else{
                    mtv_dia_ok.setText("立即领取");
                }
                layer.getView(R.id.mtv_dia_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }

    /**
     * Shows the coin reward for steps. The OK button runs the optional listener and then
     * dismisses, while the close view dismisses without calling the listener, so only OK counts as
     * accepting.
     */
    public static DialogLayer showStepRewardsDialog(Context context,int coin,View.OnClickListener listener) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_step_rewards)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView mtv_dia_coin = layer.getView(R.id.mtv_dia_coin);
                mtv_dia_coin.setText(String.valueOf(coin));
                layer.getView(R.id.mtv_dia_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (listener!=null)
                            listener.onClick(view);
                        layer.dismiss();
                    }
                });
                layer.getView(R.id.mview_dia_close).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {

                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }

    /**
     * Bottom-anchored sheet asking whether to end the workout, which can also be swiped away. Only
     * the end button reaches the caller's listener; continue, back, outside touch and swipe all
     * just dismiss.
     */
    public static DialogLayer showEndSportDialog(Context context, View.OnClickListener listener) {
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_end_sport)
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                layer.getView(R.id.dia_sport_end).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (listener!=null){
                            listener.onClick(view);
                        }
                        layer.dismiss();
                    }
                });
                layer.getView(R.id.dia_sport_continue).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }

    /**
     * Shows the update prompt with the server's content text. getIs_force() controls whether the
     * user can skip the update: 1 forbids it and 0 allows it.
     */
    public static DialogLayer  showUpDataDialog(Context context, CheckUpdateInfo checkUpdateInfo,View.OnClickListener listener){
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_updata)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true);
        // Outside-touch cancelling is set here, not in the builder chain, because it depends on
        // the force flag; the back key stays cancelable in both cases.
        if (checkUpdateInfo.getIs_force()==1){
            mAnyLayer.cancelableOnTouchOutside(false);
        }else {
            mAnyLayer.cancelableOnTouchOutside(true);
        }
        mAnyLayer.backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                // For a forced update the cancel button is hidden, leaving OK as the only button.
                if (checkUpdateInfo.getIs_force()==1){
                    layer.getView(R.id.mtv_dia_updata_cancel).setVisibility(View.GONE);
                }else {
                    layer.getView(R.id.mtv_dia_updata_cancel).setVisibility(View.VISIBLE);
                }
                TextView updata_msg = layer.getView(R.id.mtv_dia_updata_msg);
                updata_msg.setText(checkUpdateInfo.getContent());
                // OK deliberately does not dismiss; the listener is expected to start the update
                // while the prompt stays up.
                layer.getView(R.id.mtv_dia_updata_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (listener!=null){
                            listener.onClick(view);
                        }
                    }
                });
                layer.getView(R.id.mtv_dia_updata_cancel).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        layer.dismiss();
                    }
                });

            }
        });
        // The dismiss listener covers every way the layer closes: cancel button, back key, outside
        // touch or a caller dismissing the returned layer.
        mAnyLayer.onDismissListener(new Layer.OnDismissListener() {
            @Override
            public void onDismissing(@NonNull Layer layer) {
                // Closing a forced update in any way ends the whole app through
                // BaseApplication.exit(). This starts during the dismiss animation, before
                // onDismissed.
                if (checkUpdateInfo.getIs_force()==1){
                    BaseApplication.getInstance().exit();
                }
            }

            @Override
            public void onDismissed(@NonNull Layer layer) {
                // Only an explicit 0 records that the optional update was shown, by storing
                // UPDATE_FLAG, which MyConverter.getUpdateFlag later reads. A force value other
                // than 0 or 1 neither exits nor stores the flag, yet still gets a visible cancel
                // button and outside-touch cancelling.
                if (checkUpdateInfo.getIs_force()==0){
                    SPHelper.getInstance().put(SPHelper.UPDATE_FLAG,true);
                }
            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }




    /**
     * Generic yes/no dialog showing msg. Confirm runs the optional listener and then dismisses;
     * cancel, back and outside touch dismiss without calling it.
     */
    public static DialogLayer showConfirmDialog(Context context,String msg,View.OnClickListener listener){
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_confirm)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView confirm_msg = layer.getView(R.id.mtv_dia_confirm_msg);
                confirm_msg.setText(msg);
                layer.getView(R.id.dia_confirm_ok).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (listener!=null){
                            listener.onClick(view);
                        }
                        layer.dismiss();
                    }
                });
                layer.getView(R.id.dia_confirm_cancel).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        layer.dismiss();
                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }

    /**
     * Shows the user agreement, with its text built by AppUtils.setUserAgree. The two buttons lead
     * to opposite outcomes: exit the app, or record acceptance.
     */
    public static DialogLayer showUserAgreeDialog(Context context){
        DialogLayer mAnyLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_user_agree)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(true)
                .cancelableOnTouchOutside(true)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.dialogbg));
        mAnyLayer.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                TextView dia_agree_content = layer.getView(R.id.dia_agree_content);
                AppUtils.setUserAgree(dia_agree_content,context);
                layer.getView(R.id.dia_exit_app).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // The layer is dismissed first so it is detached before the application
                        // shuts down.
                        layer.dismiss();
                        BaseApplication.getInstance().exit();
                    }
                });
                layer.getView(R.id.dia_agree_app).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Acceptance is stored before dismissing. Closing with back or an outside
                        // touch stores nothing and does not exit, so the agreement is still
                        // unaccepted afterwards.
                        Cache.FIRSTDIALOG.putValue(true,context);
                        layer.dismiss();

                    }
                });

            }
        });
        mAnyLayer.show();
        return mAnyLayer;
    }


    /**
     * Two-callback contract for dialogs that need separate confirm and cancel reactions.
     */
    public interface OnDialogClickListener {
        void onConfirm();
        void onCancel();
    }
}
