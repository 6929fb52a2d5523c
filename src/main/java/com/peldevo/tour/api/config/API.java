/*
 * Supplies API host addresses: a fixed constant, and HOST_BASE read from properties loaded through
 * a Context.
 */
package com.peldevo.tour.api.config;

import android.content.Context;

import com.peldevo.tour.api.util.PropertiesUtil;

public class API {

    final public static String URL_HOST_USER = "https://api.dev.example";

    public static String getUrlHost(Context context) {
        return PropertiesUtil.loadProperties(context).getProperty("HOST_BASE");
    }
}
