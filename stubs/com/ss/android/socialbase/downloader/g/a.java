// Stand-in for the Pangle download library's com.ss.android.socialbase.downloader.g.a (name as the
// library ships it): wraps a download's settings JSON, as SimpleDownloadModel calls a.a(JSONObject).
package com.ss.android.socialbase.downloader.g;

import org.json.JSONObject;

public class a {
    private final JSONObject mSettings;

    private a(JSONObject settings) {
        mSettings = settings;
    }

    public static a a(JSONObject settings) {
        return new a(settings);
    }
}
