// Stand-in for Geetest's GT3GeetestUtils (com.geetest.sdk): a plain captcha with no dialog.
// startCustomFlow() stands for the user starting the captcha (onButtonClick); getGeetest() "solves"
// the challenge set with GT3ConfigBean.setApi1Json and reports onDialogResult with
// geetest_challenge = the challenge, geetest_validate = challenge + "|ok",
// geetest_seccode = validate + "|sec" (what the backend stand-in checks); no usable challenge
// (missing, empty, or success != 1) ends in onFailed. Callbacks are posted on the main looper.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean mConfigBean;
    private String mResult;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean configBean) {
        mConfigBean = configBean;
    }

    public void startCustomFlow() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConfigBean != null) {
                    mConfigBean.getListener().onButtonClick();
                }
            }
        });
    }

    public void getGeetest() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConfigBean == null) {
                    return;
                }
                JSONObject api1 = mConfigBean.getApi1Json();
                String challenge = api1 == null ? "" : api1.optString("challenge");
                if (challenge.isEmpty() || api1.optInt("success") != 1) {
                    mConfigBean.getListener().onFailed(new GT3ErrorBean("-1", "验证初始化失败"));
                    return;
                }
                try {
                    String validate = challenge + "|ok";
                    JSONObject result = new JSONObject();
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate + "|sec");
                    mResult = result.toString();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mConfigBean.getListener().onDialogResult(mResult);
            }
        });
    }

    /**
     * The app calls this after the server accepted the result.
     */
    public void showSuccessDialog() {
        if (mConfigBean != null) {
            mConfigBean.getListener().onSuccess(mResult);
        }
    }

    public void dismissGeetestDialog() {
        mResult = null;
    }

    public void destory() {
        mConfigBean = null;
    }
}
