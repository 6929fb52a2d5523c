// Stand-in for Geetest's GT3LoadImageView (com.geetest.sdk): the captcha's loading image.
package com.geetest.sdk;

import android.content.Context;
import android.widget.ImageView;

public class GT3LoadImageView extends ImageView {
    private int mLoadViewWidth;
    private int mLoadViewHeight;

    public GT3LoadImageView(Context context) {
        super(context);
    }

    public void setIconRes(int resId) {
        setImageResource(resId);
    }

    /**
     * These are only stored here; Geetest sizes the loading view with them.
     */
    public void setLoadViewWidth(int width) {
        mLoadViewWidth = width;
    }

    public void setLoadViewHeight(int height) {
        mLoadViewHeight = height;
    }
}
