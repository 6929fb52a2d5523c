// Stand-in for the Pangle download library's com.ss.android.downloadlib.addownload.j (name as the
// library ships it): SimpleDownloadModel.Builder.build() calls j.v().b(false, name); nothing to do
// here without the download library.
package com.ss.android.downloadlib.addownload;

public class j {
    private static final j sInstance = new j();

    public static j v() {
        return sInstance;
    }

    public void b(boolean flag, String name) {
    }
}
