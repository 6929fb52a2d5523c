// Stand-in for Geetest's GT3ConfigBean (com.geetest.sdk): the captcha settings, the listener and the
// server's API1 parameters (challenge, gt, success).
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {
    /**
     * Apart from the listener and the API1 JSON, these settings have no getters, so nothing here
     * reads them; Geetest's SDK applies them to its captcha dialog.
     */
    private int mPattern;
    private boolean mUnCanceledOnTouchKeyCodeBack;
    private boolean mCanceledOnTouchOutside;
    private String mLang;
    private int mTimeout;
    private int mWebviewTimeout;
    private GT3ServiceNode mGt3ServiceNode;
    private GT3Listener mListener;
    private JSONObject mApi1Json;
    private GT3LoadImageView mLoadImageView;

    public void setPattern(int pattern) {
        mPattern = pattern;
    }

    public void setUnCanceledOnTouchKeyCodeBack(boolean unCanceled) {
        mUnCanceledOnTouchKeyCodeBack = unCanceled;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        mCanceledOnTouchOutside = canceled;
    }

    public void setLang(String lang) {
        mLang = lang;
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        mWebviewTimeout = webviewTimeout;
    }

    public void setGt3ServiceNode(GT3ServiceNode node) {
        mGt3ServiceNode = node;
    }

    public void setLoadImageView(GT3LoadImageView loadImageView) {
        mLoadImageView = loadImageView;
    }

    public GT3Listener getListener() {
        return mListener;
    }

    public void setListener(GT3Listener listener) {
        mListener = listener;
    }

    public JSONObject getApi1Json() {
        return mApi1Json;
    }

    public void setApi1Json(JSONObject api1Json) {
        mApi1Json = api1Json;
    }
}
