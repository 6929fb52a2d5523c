package com.peldevo.tour.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.peldevo.tour.common.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Preferences of the app. Objects are kept as Base64 of their Java serialization, so they
 * must be Serializable. Keys used: USERINFOS, TOKENINFOS, GOLD_SETTING and UPDATE_FLAG.
 */
public class SPHelper {

    public static final String USERINFOS = "USERINFOS";
    public static final String GOLD_SETTING = "GOLD_SETTING";
    /** Set once the user has turned down an optional update. */
    public static final String UPDATE_FLAG = "UPDATE_FLAG";

    private static final String FILE_NAME = "sp_helper";

    private static volatile SPHelper sInstance;

    private final Context mApplication;
    private final SharedPreferences mPreferences;

    private SPHelper(Context application) {
        mApplication = application;
        mPreferences = application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The shared instance, bound to the application of the given context. */
    public static SPHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        synchronized (SPHelper.class) {
            if (sInstance == null || sInstance.mApplication != application) {
                sInstance = new SPHelper(application);
            }
        }
        return sInstance;
    }

    public static SPHelper getInstance() {
        return getInstance(BaseApplication.getInstance());
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    /** Stores value by its type: Boolean, Integer, Long, Float, or its string form. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** Reads the value with the type of defaultValue. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        }
        return mPreferences.getString(key, (String) defaultValue);
    }

    public void putObject(String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            mPreferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
    }

    /** The stored object, or null when the key is absent or unreadable. */
    public Object getObject(String key) {
        String value = mPreferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
