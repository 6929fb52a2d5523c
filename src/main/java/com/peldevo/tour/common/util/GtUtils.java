/*
 * Fills a Geetest config bean with fixed options and a loading icon, attaches the caller's
 * listener, then initialises the given utils with that bean.
 */
package com.peldevo.tour.common.util;

import android.content.Context;

import com.peldevo.tour.common.R;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.GT3LoadImageView;
import com.geetest.sdk.utils.GT3ServiceNode;

public class GtUtils {

    private static final String TAG = GtUtils.class.getSimpleName();

    /**
     * Changes the passed bean in place; both load timeouts are 100000 ms, that is 100 seconds.
     */
    public static void gtInit(Context ctx, GT3GeetestUtils gt3GeetestUtils, GT3ConfigBean gt3ConfigBean, GT3Listener listener){

        //设置验证模式
        gt3ConfigBean.setPattern(1);

        //设置返回键与点击灰色区域是否关闭
        gt3ConfigBean.setUnCanceledOnTouchKeyCodeBack(true);
        gt3ConfigBean.setCanceledOnTouchOutside(false);

        //设置语言，null 使用默认语言
        gt3ConfigBean.setLang(null);

        //设置加载超时时间，单位毫秒
        gt3ConfigBean.setTimeout(100000);

        //设置webview请求超时，单位毫秒
        gt3ConfigBean.setWebviewTimeout(100000);

        //设置极验服务节点
        gt3ConfigBean.setGt3ServiceNode(GT3ServiceNode.NODE_CHINA);

        //加载图
        GT3LoadImageView gt3LoadImageView = new GT3LoadImageView(ctx);
        // The loading view shows the app launcher icon at a size of 48 by 48.
        gt3LoadImageView.setIconRes(R.mipmap.ic_launcher);
        gt3LoadImageView.setLoadViewWidth(48);
        gt3LoadImageView.setLoadViewHeight(48);
        gt3ConfigBean.setLoadImageView(gt3LoadImageView);


        gt3ConfigBean.setListener(listener);

        // Called after every setter, so the bean that init receives already holds all options and
        // the listener.
        gt3GeetestUtils.init(gt3ConfigBean);

    }


}
