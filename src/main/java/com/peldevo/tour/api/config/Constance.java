/*
 * Holds fixed strings shared across the app: path strings of the form /group/Name that identify
 * screens such as login, main, sign-in, lottery, web view and step gold reward, plus one log tag.
 */
package com.peldevo.tour.api.config;

public final class Constance {
  public static final String ACTIVITY_URL_LOGIN_CODE = "/me/LoginActivity";

  public static final String ACTIVITY_URL_QR_CODE = "/me/OrCodeActivity";

  /**
   * 首页
   */
  public static final String ACTIVITY_URL_MAIN = "/main/MainActivity";
  public static final String ACTIVITY_URL_SIGN_IN = "/sport/SignInActivity";
  /**
   * 幸运大转盘
   */
  public static final String ACTIVITY_URL_LOTTERY = "/sport/LotteryActivity";
  public static final String ACTIVITY_WEB_VIEW = "/main/WebViewActivity";
  public static final String ACTIVITY_URL_STEP_RECEIVE_GOLD = "/sport/StepReceiveGoldActivity";

  public static final String TAG = "JOY_WALK_APP";
}
