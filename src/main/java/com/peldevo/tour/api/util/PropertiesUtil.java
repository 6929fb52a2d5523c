/*
 * Loads key-value settings from a fixed asset file into a Properties object, closing the stream
 * through try-with-resources.
 */
package com.peldevo.tour.api.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    /**
     * Reads the assets file config.properties. A missing file gives empty properties.
     */
    public static Properties loadProperties(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            // Any read error, not only a missing file, is logged, and the entries loaded before it
            // stay in the returned object.
            e.printStackTrace();
        }
        return properties;
    }
}
