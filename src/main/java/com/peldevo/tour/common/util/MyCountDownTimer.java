/*
 * Counts down a fixed span, calling onTick about every interval with the milliseconds left and
 * then onFinish once the deadline passes. start fixes the deadline from elapsedRealtime, so time
 * spent asleep still counts, and posts the first message at once. Each handled message then either
 * finishes or ticks and posts the next message. cancel raises a flag and drops the pending
 * message, all under the object's own lock.
 */
package com.peldevo.tour.common.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 描述:定时器
 *
 */
public abstract class MyCountDownTimer {
    private static final int MSG = 1;


    // 总时长 毫秒
    private long mMillisInFuture = 0;

    // 回调时间间隔 毫秒
    private long mCountdownInterval = 0;

    // 截止时间
    private long mStopTimeInFuture;

    // 是否已经取消定时器了
    private boolean mCancelled = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                // 已经取消定时器
                if (mCancelled) {
                    return;
                }

                // 剩余时间
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    // 倒计时结束，执行回调方法
                    onFinish();
                } else {
                    // 本次回调开始的时间
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 当前回调方法执行耗时（如果耗时大于间隔时间，则跳过下一次）
                    long delay;
                    // Example with a 1000 ms interval: a tick that starts at 0 and takes 2500 ms
                    // gives −1500, then −500, then 500, so the next message comes at 3000 and the
                    // overrun ticks are skipped.
                    for (delay = mCountdownInterval + lastTickStart - SystemClock.elapsedRealtime();
                           delay < 0;
                          delay += mCountdownInterval) {
                    }
                    // The last wait ends at the deadline, not a whole interval later.
                    delay = Math.min(delay, mStopTimeInFuture - SystemClock.elapsedRealtime());

                    // 延迟delay，发送message
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onFinish();
    public abstract void onTick(long millisUntilFinished);

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative span calls onFinish at once on the caller's thread, with no onTick.
        if (mMillisInFuture <= 0) {
            // 倒计时结束，执行回调方法
            onFinish();
            return this;
        }

        // 截止时间
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // 发送消息
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }
}
