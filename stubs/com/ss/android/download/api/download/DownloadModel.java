// Stand-in for the Pangle download library's DownloadModel (com.ss.android.download.api.download):
// the members SimpleDownloadModel implements.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface DownloadModel {
    long getId();
    String getMd5();
    long getExpectFileLength();
    long getExtraValue();
    String getDownloadUrl();
    List<String> getBackupUrls();
    String getNotificationJumpUrl();
    String getName();
    String getMimeType();
    Map<String, String> getHeaders();
    boolean isShowToast();
    boolean isShowNotification();
    boolean isNeedWifi();
    boolean isInExternalPublicDir();
    boolean isVisibleInDownloadsUi();
    String getFilePath();
    String getFileName();
    boolean shouldDownloadWithPatchApply();
    void forceWifi();
    JSONObject getDownloadSettings();
    void forceHideToast();
    void forceHideNotification();
    boolean needIndependentProcess();
    String getLogExtra();
    String getPackageName();
    String getAppIcon();
    DeepLink getDeepLink();
    List<String> getClickTrackUrl();
    JSONObject getExtra();
    int getModelType();
    boolean isAd();
    boolean isAutoInstall();
    boolean autoInstallWithoutNotification();
    int getVersionCode();
    String getVersionName();
    com.ss.android.download.api.model.e getQuickAppModel();
    boolean distinctDir();
    int getExecutorGroup();
    int getFunnelType();
    String getStartToast();
    DownloadModel setFilePath(String filePath);
    boolean enablePause();
    String getSdkMonitorScene();
    IDownloadFileUriProvider getDownloadFileUriProvider();
}
