// Stand-in for Geetest's GT3Listener (com.geetest.sdk): the captcha's callbacks.
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /**
     * The solved captcha: JSON with geetest_challenge, geetest_validate and geetest_seccode.
     */
    public abstract void onDialogResult(String result);

    /**
     * The user started the captcha; the app then fetches the API1 parameters.
     */
    public abstract void onButtonClick();
}
