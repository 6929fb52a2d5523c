// Stand-in for the Pangle download library's type com.ss.android.download.api.model.e (name as the
// library ships it), only a type for SimpleDownloadModel's quick-app model.
package com.ss.android.download.api.model;

public class e {
}
