package com.peldevo.tour.common.util;

import android.content.res.Resources;

public class DisplayUtil {

    /** Converts dp to px with the system display density. */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
