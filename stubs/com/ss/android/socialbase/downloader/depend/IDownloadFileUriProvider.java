// Stand-in for the Pangle download library's IDownloadFileUriProvider
// (com.ss.android.socialbase.downloader.depend), only a type for SimpleDownloadModel.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadFileUriProvider {
}
