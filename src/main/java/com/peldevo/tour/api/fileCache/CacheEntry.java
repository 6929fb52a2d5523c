package com.peldevo.tour.api.fileCache;

import android.content.Context;

/**
 * Base class for cache entries stored through SharedPrefsUtils.
 */
public abstract class CacheEntry<T> implements SharedPrefsUtils.Entry<T> {

    public void remove(Context context) {
        SharedPrefsUtils.remove(this, context);
    }

    /**
     * This passes no entry, so it is not limited to this entry's key.
     */
    public void clearAll(Context context) {
        SharedPrefsUtils.clear(context);
    }
}
