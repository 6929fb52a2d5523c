package com.peldevo.tour.api.fileCache;

import com.peldevo.tour.api.R;

/**
 * Cache entries with their key and default value.
 */
public final class Cache {

  //登录方式
  public static final CacheEntries.BooleanCacheEntry LOGINTYPE = new CacheEntries.BooleanCacheEntry(R.string.LOGINTYPE, false);
  //登录用户名
  public static final CacheEntries.StringCacheEntry USERLOGINNAME = new CacheEntries.StringCacheEntry(R.string.USERLOGINNAME, "");
  //是否是第一次打开APP
  public static final CacheEntries.BooleanCacheEntry FIRSTDIALOG = new CacheEntries.BooleanCacheEntry(R.string.FIRSTDIALOG, false);
  //是否阅读了隐私
  public static final CacheEntries.BooleanCacheEntry PRIVACY = new CacheEntries.BooleanCacheEntry(R.string.PRIVACY, false);

}
