/*
 * Holds two fixed string identifiers, an app ID and a code ID, for an ad SDK.
 */
package com.peldevo.tour.common.util;

/**
 * 存储广告SDK 的一些对应的code
 */
public class AdSDKCode {
    //穿山甲
    public static final String TT_APP_ID = "YOUR_TT_APP_ID";
    public static final String TT_CODE_ID = "YOUR_TT_CODE_ID";
}
