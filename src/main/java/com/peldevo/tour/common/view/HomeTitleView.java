package com.peldevo.tour.common.view;

import android.content.Context;

import com.peldevo.tour.common.util.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title of the sport tabs: a simple title with horizontal padding.
 */
public class HomeTitleView extends SimplePagerTitleView {

    public HomeTitleView(Context context) {
        super(context);
        int padding = DisplayUtil.dip2px(10);
        setPadding(padding, 0, padding, 0);
    }
}
