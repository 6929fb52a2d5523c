// Stand-in for the Pangle download library's com.ss.android.download.api.f.b (name as the library
// ships it), as SimpleDownloadModel.shouldDownloadWithPatchApply calls b.a(settings, mimeType).
// There is no patch download here, so the answer is no.
package com.ss.android.download.api.f;

import com.ss.android.socialbase.downloader.g.a;

public class b {
    public static boolean a(a settings, String mimeType) {
        return false;
    }
}
