/*
 * Provides two 300 ms view animations, one sliding a view out through its bottom edge and one
 * sliding it back, plus four coin bounce loops. Each shake method keeps one static pair of
 * ObjectAnimators, built on its first call. The pair's end listeners start each other, so the view
 * bobs 25 px down and 25 px up without end. A call cancels its pair, points it at the given view,
 * raises that type's static flag and restarts from the down pass. The getters read these flags,
 * and clearAnimation lowers them all, which also halts the random loop after its current pass.
 */
package com.peldevo.tour.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {
    /**
     * One down/up pair per coin type, null until its shake method first runs and reused on every
     * call after that.
     */
    private static ObjectAnimator downAnimFriends;
    private static ObjectAnimator upAnimFriends;
    private static ObjectAnimator downAnimVideo;
    private static ObjectAnimator upAnimVideo;
    private static ObjectAnimator downAnimStep;
    private static ObjectAnimator upAnimStep;
    private static ObjectAnimator downAnimRandom;
    private static ObjectAnimator upAnimRandom;
    /**
     * Each flag is set true by its shake method and reset only by clearAnimation, and the four
     * getters below expose them.
     */
    private static boolean friendsContribute = false;
    private static boolean videoEnvelope = false;
    private static boolean stepEnvelope = false;
    private static boolean randomEnvelope = false;
    // Set while a shake call cancels a pair, so the end listeners do not start the other pass.
    private static boolean restarting = false;

    /**
     * 定义底部隐藏动画
     */
    public static TranslateAnimation moveToBottom() {
        // Offsets are fractions of the view's own size, and Y runs from 0 to 1.0, so the view ends
        // one full height below its place; no fill-after is set, so once the pass ends the view is
        // drawn at its normal place again unless the caller hides it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * 定义底部显示动画
     */
    public static TranslateAnimation moveToLocation() {
        // Mirror of moveToBottom: the view starts one height below its place and slides back to
        // offset 0 over 300 ms.
        TranslateAnimation mVisibleAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mVisibleAction.setDuration(300);
        return mVisibleAction;
    }

    /**
     * 四种金币产生都要上下抖动
     **/
    public static void shakeFriends(View view, int downMilTime, int upMilTime) {
        // Only the first call builds the pair, so both durations of later calls are ignored; each
        // call points the pair at its own view.
        if (downAnimFriends == null && upAnimFriends == null) {
            // The down pass moves 0 → 25 → 0 pixels and the up pass 0 → −25 → 0, so each pass
            // returns the view to rest and the chained pair bounces it around its start position.
            downAnimFriends = ObjectAnimator.ofFloat(view, "translationY", 0, 25, 0);
            upAnimFriends = ObjectAnimator.ofFloat(view, "translationY", 0, -25, 0);
            downAnimFriends.setDuration(downMilTime);
            upAnimFriends.setDuration(upMilTime);
            // Linear timing keeps the speed even through each pass; the default
            // accelerate-decelerate curve would slow the view at every turn.
            downAnimFriends.setInterpolator(new LinearInterpolator());
            upAnimFriends.setInterpolator(new LinearInterpolator());
            // Each animator's end starts the other, so down and up keep alternating with no stop
            // condition of their own; only the cancels of a new shake call start nothing.
            downAnimFriends.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        upAnimFriends.start();
                    }
                }
            });
            upAnimFriends.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        downAnimFriends.start();
                    }
                }
            });
        }
        // Both are cancelled before the cycle restarts from the down pass, so only one pass runs.
        restarting = true;
        upAnimFriends.cancel();
        downAnimFriends.cancel();
        restarting = false;
        // Each pass begins at an explicit 0, so restarting on the same view snaps it back to rest
        // instead of continuing from the offset where the cancel stopped it.
        downAnimFriends.setTarget(view);
        upAnimFriends.setTarget(view);
        // Raised before start, so getFriendsContribute reports true from this call on, whether or
        // not the loop is still running later.
        friendsContribute = true;
        downAnimFriends.start();
    }

    /**
     * 四种金币产生都要上下抖动
     **/
    public static void shakeVideo(View view, int downMilTime, int upMilTime) {
        // Same lazy pair and endless down/up loop as shakeFriends, with separate animators and the
        // videoEnvelope flag; durations after the first call are likewise ignored.
        if (downAnimVideo == null && upAnimVideo == null) {
            downAnimVideo = ObjectAnimator.ofFloat(view, "translationY", 0, 25, 0);
            upAnimVideo = ObjectAnimator.ofFloat(view, "translationY", 0, -25, 0);
            downAnimVideo.setDuration(downMilTime);
            upAnimVideo.setDuration(upMilTime);
            downAnimVideo.setInterpolator(new LinearInterpolator());
            upAnimVideo.setInterpolator(new LinearInterpolator());
            downAnimVideo.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        upAnimVideo.start();
                    }
                }
            });
            upAnimVideo.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        downAnimVideo.start();
                    }
                }
            });
        }
        // The cancels call their end listeners synchronously within this window, which is why the
        // shared flag can be lowered straight after them.
        restarting = true;
        upAnimVideo.cancel();
        downAnimVideo.cancel();
        restarting = false;
        downAnimVideo.setTarget(view);
        upAnimVideo.setTarget(view);
        videoEnvelope = true;
        downAnimVideo.start();
    }

    /**
     * 四种金币产生都要上下抖动
     **/
    public static void shakeStep(View view, int downMilTime, int upMilTime) {
        // Same pattern again, driving the step pair and the stepEnvelope flag.
        if (downAnimStep == null && upAnimStep == null) {
            downAnimStep = ObjectAnimator.ofFloat(view, "translationY", 0, 25, 0);
            upAnimStep = ObjectAnimator.ofFloat(view, "translationY", 0, -25, 0);
            downAnimStep.setDuration(downMilTime);
            upAnimStep.setDuration(upMilTime);
            downAnimStep.setInterpolator(new LinearInterpolator());
            upAnimStep.setInterpolator(new LinearInterpolator());
            downAnimStep.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        upAnimStep.start();
                    }
                }
            });
            upAnimStep.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!restarting) {
                        downAnimStep.start();
                    }
                }
            });
        }
        restarting = true;
        upAnimStep.cancel();
        downAnimStep.cancel();
        restarting = false;
        downAnimStep.setTarget(view);
        upAnimStep.setTarget(view);
        stepEnvelope = true;
        downAnimStep.start();
    }

    /**
     * 四种金币产生都要上下抖动
     **/
    public static void shakeRandom(View view, int downMilTime, int upMilTime) {
        if (downAnimRandom == null && upAnimRandom == null) {
            downAnimRandom = ObjectAnimator.ofFloat(view, "translationY", 0, 25, 0);
            upAnimRandom = ObjectAnimator.ofFloat(view, "translationY", 0, -25, 0);
            downAnimRandom.setDuration(downMilTime);
            upAnimRandom.setDuration(upMilTime);
            downAnimRandom.setInterpolator(new LinearInterpolator());
            upAnimRandom.setInterpolator(new LinearInterpolator());
            downAnimRandom.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Unlike the other three loops, this one also checks randomEnvelope, so after
                    // clearAnimation the running pass finishes and the random loop stops while the
                    // other pairs keep bouncing.
                    if (randomEnvelope && !restarting) {
                        upAnimRandom.start();
                    }
                }
            });
            upAnimRandom.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (randomEnvelope && !restarting) {
                        downAnimRandom.start();
                    }
                }
            });
        }
        restarting = true;
        upAnimRandom.cancel();
        downAnimRandom.cancel();
        restarting = false;
        downAnimRandom.setTarget(view);
        upAnimRandom.setTarget(view);
        // Must be true before start, or the down pass's end listener would not start the up pass
        // and the loop would stop after one pass.
        randomEnvelope = true;
        downAnimRandom.start();
    }

    //四种类型的金币组件是否进行了动画执行
    public static boolean getFriendsContribute() {
        // Each getter reports only whether its shake method was called since the last
        // clearAnimation, not whether the animation is running now.
        return friendsContribute;
    }

    public static boolean getVideoEnvelope() {
        return videoEnvelope;
    }

    public static boolean getStepEnvelope() {
        return stepEnvelope;
    }

    public static boolean getRandomEnvelope() {
        return randomEnvelope;
    }

    //清空记录是否执行金币动画的标识符
    public static void clearAnimation() {
        // Only the flags are reset; no animator is cancelled here, and only the random pair
        // reacts, stopping at the end of its current pass.
        friendsContribute = false;
        videoEnvelope = false;
        stepEnvelope = false;
        randomEnvelope = false;
    }
}
