// Stand-in for the Pangle download library's DeepLink type (com.ss.android.download.api.model),
// only a type for SimpleDownloadModel.getDeepLink().
package com.ss.android.download.api.model;

public class DeepLink {
}
