/*
 * Reads and writes typed values in one private preference file, with keys and defaults supplied by
 * an Entry. Each getter checks contains(key) first: a present key returns the stored value, so the
 * fallback handed to SharedPreferences never applies; an absent key returns the entry's default.
 * Writers use apply, which updates memory at once and writes to disk in the background.
 */
package com.peldevo.tour.api.fileCache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed access to the "file_cache" preferences. A getter gives the entry's default when its key
 * is absent.
 */
public class SharedPrefsUtils {

    /**
     * Describes one setting; both methods receive a Context, so an implementation may resolve its
     * key and default from it.
     */
    public interface Entry<T> {
        String getKey(Context context);

        T getDefaultValue(Context context);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("file_cache", Context.MODE_PRIVATE);
    }

    public static Integer getInt(Entry<Integer> entry, Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = entry.getKey(context);
        // A key stored under another type makes the typed getter throw ClassCastException; this
        // holds for every getter here.
        return prefs.contains(key) ? prefs.getInt(key, 0) : entry.getDefaultValue(context);
    }

    public static void putInt(Entry<Integer> entry, Integer value, Context context) {
        // A null Integer throws NullPointerException when unboxed for putInt; putBoolean and
        // putLong behave the same.
        getPrefs(context).edit().putInt(entry.getKey(context), value).apply();
    }

    public static Boolean getBoolean(Entry<Boolean> entry, Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = entry.getKey(context);
        return prefs.contains(key) ? prefs.getBoolean(key, false) : entry.getDefaultValue(context);
    }

    public static void putBoolean(Entry<Boolean> entry, Boolean value, Context context) {
        getPrefs(context).edit().putBoolean(entry.getKey(context), value).apply();
    }

    public static Long getLong(Entry<Long> entry, Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = entry.getKey(context);
        return prefs.contains(key) ? prefs.getLong(key, 0L) : entry.getDefaultValue(context);
    }

    public static void putLong(Entry<Long> entry, Long value, Context context) {
        getPrefs(context).edit().putLong(entry.getKey(context), value).apply();
    }

    public static String getString(Entry<String> entry, Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = entry.getKey(context);
        return prefs.contains(key) ? prefs.getString(key, null) : entry.getDefaultValue(context);
    }

    /**
     * On SharedPreferences, putString with null acts like remove, so the next getString returns
     * the entry's default.
     */
    public static void putString(Entry<String> entry, String value, Context context) {
        getPrefs(context).edit().putString(entry.getKey(context), value).apply();
    }

    public static Set<String> getStringSet(Entry<Set<String>> entry, Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = entry.getKey(context);
        // SharedPreferences may return its own set instance; copy it before changing it.
        return prefs.contains(key) ? prefs.getStringSet(key, null) : entry.getDefaultValue(context);
    }

    public static void putStringSet(Entry<Set<String>> entry, Set<String> value, Context context) {
        getPrefs(context).edit().putStringSet(entry.getKey(context), value).apply();
    }

    /**
     * Afterwards the getters return the entry's default again.
     */
    public static void remove(Entry<?> entry, Context context) {
        getPrefs(context).edit().remove(entry.getKey(context)).apply();
    }

    /**
     * Removes every key of the file, not only one entry's.
     */
    public static void clear(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
