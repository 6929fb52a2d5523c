/*
 * Provides a base RxJava observer for network calls. onNext passes the value to the abstract
 * onSuccess and then calls onComplete. onError maps the throwable to an error code and message,
 * passes them to onError(int, String), which shows a short toast unless the code is -1, and then
 * calls onComplete. Subclasses supply onSuccess and may override the two-argument onError or
 * onComplete. A separate static method throttles repeated actions to one per 30 seconds.
 */
package com.peldevo.tour.api.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 基本订阅器
 */

public abstract class RxObserver<T> implements Observer<T> {

    /**
     * Static, so the throttle window is shared by every instance; it starts at 0, so the first
     * isFastClickPay call returns false.
     */
    private static long lastClickTime;
    private Disposable disposable;

    /**
     * 成功自定义处理
     */
    public abstract void onSuccess(@NonNull T t);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
        // Calling onComplete here means finishing work placed in onComplete runs after each
        // delivered item.
        onComplete();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Order matters: ConnectException is a subclass of SocketException, so it must be tested
        // first or a refused connection would get code 333 instead of 222.
        if (e instanceof SocketTimeoutException) {
            onError(111, "请求超时");
        } else if (e instanceof ConnectException) {
            onError(222, "网络连接超时");
        } else if (e instanceof SocketException) {
            onError(333, "网络异常，请稍后重试");
        } else if (e instanceof UnknownHostException) {
            onError(444, "请检查网络");
        } else if (e instanceof SSLHandshakeException) {
            onError(555, "安全证书异常");
        } else if (e instanceof MHttpException) {
            MHttpException mHttpException = (MHttpException) e;
            String message = mHttpException.getErrorMsg();
            int code = mHttpException.getCode();
            onError(code, message);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String message = null;
            // Example: 503 or 504 gets the fixed unavailable message; 403 falls to default and
            // uses e.getMessage(); if that is empty, the message becomes the unknown-error text
            // plus 403.
            switch (code) {
                case 503:
                case 504:
                    message = "网络暂不可用。请稍后再尝试！";
                    break;
                case 500:
                case 501:
                    message = "网络暂不可用。请稍后再尝试！";
                    break;
                case 404:
                    message = "网络暂不可用。请稍后再尝试！";
                    break;
                default:
                    message = e.getMessage();
            }
            if (TextUtils.isEmpty(message)) {
                message = "未知错误 " + code;
            }
            onError(code, message);
        } else {
            // Any other throwable gets code -1, which the two-argument onError does not toast, so
            // such errors stay silent unless a subclass overrides it.
            onError(-1, e.getMessage());
        }
        // onComplete also follows errors, so subclasses can use it as a finally-style step for
        // both outcomes.
        onComplete();
    }


    /**
     * 失败自定义处理
     * 数据解析 、HTTP、返回新的异常
     */
    public void onError(int errCode, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "未知错误 " + errCode;
        }
        // -1 is the code that suppresses the toast.
        if (errCode != -1) {
            ToastUtils.showShort(message);
        }
    }


    @Override
    public void onComplete() {

    }

    /**
     * Returns true if called within 30000 ms of the last call that returned false. Only a false
     * result updates the timestamp, so calls inside the window do not extend it. Example: a call
     * at 0 s returns false, one at 10 s returns true, and one at 31 s returns false and starts a
     * new window.
     */
    public static synchronized boolean isFastClickPay() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 30000) {
            return true;
        }
        lastClickTime = time;
        return false;

    }
}
