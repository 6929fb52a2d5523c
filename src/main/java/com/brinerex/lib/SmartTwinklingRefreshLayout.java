/*
 * Pull-to-refresh layout that installs a TwinklingHeaderView as its header, whichever of the three
 * constructors runs.
 */
package com.brinerex.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SmartTwinklingRefreshLayout extends TwinklingRefreshLayout {
    private Context mContext;
    public SmartTwinklingRefreshLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SmartTwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SmartTwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Each constructor assigns mContext before calling this, because the header is built from that
     * field and would otherwise get a null context.
     */
    private void init(){
        setHeaderView(new TwinklingHeaderView(mContext));
    }
}
