package com.peldevo.tour.api.fileCache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed access to the cache preferences; each getter falls back to the entry's default.
 */
public class SharedPrefsUtils {

    private static final String FILE_NAME = "cache_prefs";

    /** A preference: its key and default value. */
    public interface Entry<T> {
        String getKey(Context context);

        T getDefaultValue(Context context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Integer getInt(Entry<Integer> entry, Context context) {
        String key = entry.getKey(context);
        return prefs(context).contains(key) ? prefs(context).getInt(key, 0) : entry.getDefaultValue(context);
    }

    public static void putInt(Entry<Integer> entry, Integer value, Context context) {
        prefs(context).edit().putInt(entry.getKey(context), value).apply();
    }

    public static Boolean getBoolean(Entry<Boolean> entry, Context context) {
        String key = entry.getKey(context);
        return prefs(context).contains(key) ? prefs(context).getBoolean(key, false) : entry.getDefaultValue(context);
    }

    public static void putBoolean(Entry<Boolean> entry, Boolean value, Context context) {
        prefs(context).edit().putBoolean(entry.getKey(context), value).apply();
    }

    public static Long getLong(Entry<Long> entry, Context context) {
        String key = entry.getKey(context);
        return prefs(context).contains(key) ? prefs(context).getLong(key, 0) : entry.getDefaultValue(context);
    }

    public static void putLong(Entry<Long> entry, Long value, Context context) {
        prefs(context).edit().putLong(entry.getKey(context), value).apply();
    }

    public static String getString(Entry<String> entry, Context context) {
        return prefs(context).getString(entry.getKey(context), entry.getDefaultValue(context));
    }

    public static void putString(Entry<String> entry, String value, Context context) {
        prefs(context).edit().putString(entry.getKey(context), value).apply();
    }

    public static Set<String> getStringSet(Entry<Set<String>> entry, Context context) {
        return prefs(context).getStringSet(entry.getKey(context), entry.getDefaultValue(context));
    }

    public static void putStringSet(Entry<Set<String>> entry, Set<String> value, Context context) {
        prefs(context).edit().putStringSet(entry.getKey(context), value).apply();
    }

    public static void remove(Entry<?> entry, Context context) {
        prefs(context).edit().remove(entry.getKey(context)).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
