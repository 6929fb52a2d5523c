/*
 * Defines typed preference entries, one nested class per value type. Each stores a string-resource
 * id and a default value. Each resolves its key through Context.getString. Each sends reads and
 * writes to the matching typed SharedPrefsUtils method, passing itself so its getKey and
 * getDefaultValue are reachable through the Entry interface. Removal and clearing come from
 * CacheEntry. Because keys are resolved on each call rather than stored, every read or write needs
 * a Context.
 */
package com.peldevo.tour.api.fileCache;

import android.content.Context;

import java.util.Set;

/**
 * This class contains the cache entries to be used. Each of these entries
 * contain a key resource and a defaultValue.
 * The key resource is resolved to the key used to retrieve the preferences.
 * <p>
 * 创建对应的CacheEntry，用于缓存和数据的读取。
 */
public class CacheEntries {

  /**
   * Integer-valued entry; getValue and putValue go through SharedPrefsUtils.getInt and putInt with
   * this entry as the source of key and default.
   */
  public static class IntegerCacheEntry extends CacheEntry<Integer> {

    private int keyResId;
    private Integer defaultValue;

    public IntegerCacheEntry(int keyResId, Integer defaultValue) {
      this.keyResId = keyResId;
      this.defaultValue = defaultValue;
    }

    @Override
    public String getKey(Context context) {
      // The key is looked up on every call, so an id that is not a string resource makes getString
      // throw Resources.NotFoundException at read or write time, not at construction.
      return context.getString(keyResId);
    }

    @Override
    public Integer getDefaultValue(Context context) {
      // The default is a boxed Integer and the constructor accepts null, so callers cannot assume
      // a non-null default.
      return defaultValue;
    }

    public Integer getValue(Context context) {
      return SharedPrefsUtils.getInt(this, context);
    }

    public void putValue(Integer value, Context context) {
      SharedPrefsUtils.putInt(this, value, context);
    }
  }

  /**
   * Boolean-valued entry; Cache declares its flags with this type, each defaulting to false.
   */
  public static class BooleanCacheEntry extends CacheEntry<Boolean> {

    private int keyResId;
    private Boolean defaultValue;

    public BooleanCacheEntry(int keyResId, Boolean defaultValue) {
      this.keyResId = keyResId;
      this.defaultValue = defaultValue;
    }

    @Override
    public String getKey(Context context) {
      return context.getString(keyResId);
    }

    @Override
    public Boolean getDefaultValue(Context context) {
      return defaultValue;
    }

    public Boolean getValue(Context context) {
      return SharedPrefsUtils.getBoolean(this, context);
    }

    public void putValue(Boolean value, Context context) {
      SharedPrefsUtils.putBoolean(this, value, context);
    }
  }

  /**
   * Long-valued entry, following the same pattern through SharedPrefsUtils.getLong and putLong.
   */
  public static class LongCacheEntry extends CacheEntry<Long> {

    private int keyResId;
    private Long defaultValue;

    public LongCacheEntry(int keyResId, Long defaultValue) {
      this.keyResId = keyResId;
      this.defaultValue = defaultValue;
    }

    @Override
    public String getKey(Context context) {
      return context.getString(keyResId);
    }

    @Override
    public Long getDefaultValue(Context context) {
      return defaultValue;
    }

    public Long getValue(Context context) {
      return SharedPrefsUtils.getLong(this, context);
    }

    public void putValue(Long value, Context context) {
      SharedPrefsUtils.putLong(this, value, context);
    }
  }

  /**
   * String-valued entry, the only type whose key resource id can be read or replaced after
   * construction.
   */
  public static class StringCacheEntry extends CacheEntry<String> {

    private int keyResId;
    private String defaultValue;

    public StringCacheEntry(int keyResId, String defaultValue) {
      this.keyResId = keyResId;
      this.defaultValue = defaultValue;
    }

    @Override
    public String getKey(Context context) {
      return context.getString(keyResId);
    }

    public int getKeyResId() {
      return keyResId;
    }

    /**
     * Since the key is resolved per call, changing the id redirects every later getValue, putValue
     * and remove to a different preference key.
     */
    public void setKeyResId(int keyResId) {
      this.keyResId = keyResId;
    }

    @Override
    public String getDefaultValue(Context context) {
      return defaultValue;
    }

    public String getValue(Context context) {
      return SharedPrefsUtils.getString(this, context);
    }

    public void putValue(String value, Context context) {
      SharedPrefsUtils.putString(this, value, context);
    }
  }

  /**
   * Set-of-strings entry; its remove and clearAll overrides only delegate to CacheEntry, so remove
   * deletes this entry's key and clearAll calls SharedPrefsUtils.clear, which is not tied to this
   * entry.
   */
  public static class StringSetCacheEntry extends CacheEntry<Set<String>> {

    private int keyResId;
    private Set<String> defaultValue;

    @Override
    public void remove(Context context) {
      super.remove(context);
    }

    @Override
    public void clearAll(Context context) {
      super.clearAll(context);
    }

    public StringSetCacheEntry(int keyResId, Set<String> defaultValue) {
      this.keyResId = keyResId;
      this.defaultValue = defaultValue;
    }

    @Override
    public String getKey(Context context) {
      return context.getString(keyResId);
    }

    @Override
    public Set<String> getDefaultValue(Context context) {
      // Returns the same Set reference passed to the constructor, so a caller that mutates it
      // changes the default seen by later reads.
      return defaultValue;
    }

    public Set<String> getValue(Context context) {
      return SharedPrefsUtils.getStringSet(this, context);
    }

    public void putValue(Set<String> value, Context context) {
      SharedPrefsUtils.putStringSet(this, value, context);
    }
  }
}
