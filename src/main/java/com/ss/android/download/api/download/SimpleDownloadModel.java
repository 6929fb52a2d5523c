/*
 * Holds the settings for one download and exposes them through the DownloadModel interface, with
 * values supplied through the nested Builder. A caller sets values on Builder and calls build(),
 * and the private constructor then copies every builder field into the model. Reference values
 * such as the backup list, headers map and settings JSON are stored by reference, so the builder,
 * its caller and the model all point to the same objects. Many interface methods have no backing
 * field and return a fixed null, 0, false or true. After construction only forceWifi,
 * forceHideToast and forceHideNotification change state, and each moves its flag in one direction
 * only.
 */
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadlib.addownload.j;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class SimpleDownloadModel implements DownloadModel {
    private long id;
    private long extraValue;
    private String downloadUrl;
    private List<String> backupUrls;
    private String notificationJumpUrl;
    private String name;
    private String mimeType;
    private Map<String, String> headers;
    /**
     * These three flags are the only fields that change after construction, and they change only
     * through the force methods below.
     */
    private boolean showToast;
    private boolean showNotification;
    private boolean needWifi;
    private JSONObject downloadSettings;

    private boolean inExternalPublicDir;
    private boolean visibleInDownloadsUi;
    private String filePath;
    private String fileName;

    private boolean needIndependentProcess;
    private String packageName;

    private boolean autoInstallWithoutNotification;
    private int versionCode;
    private String versionName;
    private com.ss.android.download.api.model.e quickAppModel;
    private IDownloadFileUriProvider downloadFileUriProvider;

    /**
     * Reachable only through Builder.build(). Fields are copied one by one, so a field added to
     * Builder must also be assigned here; otherwise the model keeps the Java default of 0, false
     * or null.
     */
    private SimpleDownloadModel(Builder builder) {
        id = builder.id;
        extraValue = builder.extraValue;
        downloadUrl = builder.downloadUrl;
        backupUrls = builder.backupUrls;
        notificationJumpUrl = builder.notificationJumpUrl;
        name = builder.name;
        mimeType = builder.mimeType;
        headers = builder.headers;
        showToast = builder.showToast;
        showNotification = builder.showNotification;
        needWifi = builder.needWifi;
        downloadSettings = builder.downloadSettings;

        inExternalPublicDir = builder.inExternalPublicDir;
        visibleInDownloadsUi = builder.visibleInDownloadsUi;
        filePath = builder.filePath;
        fileName = builder.fileName;


        packageName = builder.packageName;
        needIndependentProcess = builder.needIndependentProcess;
        versionCode = builder.versionCode;
        versionName = builder.versionName;
        quickAppModel = builder.quickAppModel;
        autoInstallWithoutNotification = builder.autoInstallWithoutNotification;

        downloadFileUriProvider = builder.downloadFileUriProvider;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Always null, because the model stores no hash value.
     */
    @Override
    public String getMd5() {
        return null;
    }

    /**
     * Always 0, because the model records no expected length.
     */
    @Override
    public long getExpectFileLength() {
        return 0;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public List<String> getBackupUrls() {
        return backupUrls;
    }

    @Override
    public String getNotificationJumpUrl() {
        return notificationJumpUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isShowToast() {
        return showToast;
    }

    @Override
    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public boolean isNeedWifi() {
        return needWifi;
    }

    @Override
    public boolean isInExternalPublicDir() {
        return inExternalPublicDir;
    }

    @Override
    public boolean isVisibleInDownloadsUi() {
        return visibleInDownloadsUi;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    /**
     * The result depends only on the settings JSON and the MIME type, which are read through the
     * getters, so the force methods have no effect on it. If the builder never called setMimeType,
     * the APK MIME type set as the builder default is what gets passed.
     */
    @Override
    public boolean shouldDownloadWithPatchApply() {
        // Decision is delegated to the SDK helpers, based on the download settings and MIME type
        return com.ss.android.download.api.f.b.a(com.ss.android.socialbase.downloader.g.a.a(getDownloadSettings()),
                getMimeType());
    }

    /**
     * This only ever sets the flag to true; no method in this class sets it back to false.
     */
    @Override
    public void forceWifi() {
        needWifi = true;
    }

    @Override
    public JSONObject getDownloadSettings() {
        return downloadSettings;
    }

    /**
     * This only ever turns the toast off; nothing in this class turns it back on after
     * construction.
     */
    @Override
    public void forceHideToast() {
        showToast = false;
    }

    @Override
    public void forceHideNotification() {
        showNotification = false;
    }

    @Override
    public boolean needIndependentProcess() {
        return needIndependentProcess;
    }

    /**
     * Always null; the model has no log extra field, and the same holds for the icon, deep link,
     * click-track list and extra JSON below.
     */
    @Override
    public String getLogExtra() {
        return null;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getAppIcon() {
        return null;
    }

    @Override
    public DeepLink getDeepLink() {
        return null;
    }

    @Override
    public List<String> getClickTrackUrl() {
        return null;
    }

    @Override
    public JSONObject getExtra() {
        return null;
    }

    @Override
    public int getModelType() {
        return 0;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    /**
     * Fixed at true whatever the builder was given. The builder-controlled setting is the separate
     * autoInstallWithoutNotification flag.
     */
    @Override
    public boolean isAutoInstall() {
        return true;
    }

    @Override
    public boolean autoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public com.ss.android.download.api.model.e getQuickAppModel() {
        return quickAppModel;
    }

    /**
     * This and the next two methods return fixed values (false, 0 and 0) that the builder cannot
     * change.
     */
    @Override
    public boolean distinctDir() {
        return false;
    }

    @Override
    public int getExecutorGroup() {
        return 0;
    }

    @Override
    public int getFunnelType() {
        return 0;
    }

    @Override
    public String getStartToast() {
        return null;
    }

    /**
     * Returns this model without storing the argument, so getFilePath keeps reporting the path
     * passed to Builder.setFilePath.
     */
    @Override
    public DownloadModel setFilePath(String filePath) {
        return this;
    }

    /**
     * Always true; the builder has no option that turns pausing off.
     */
    @Override
    public boolean enablePause() {
        return true;
    }

    @Override
    public String getSdkMonitorScene() {
        return null;
    }

    @Override
    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        return downloadFileUriProvider;
    }

    /**
     * Collects values in mutable fields and then passes them to the model in one step. Defaults
     * cover the common case: the APK MIME type, toast and notification shown, Wi-Fi not required,
     * a public external directory, and visibility in the downloads UI. Ids, version code and extra
     * value default to 0, and strings and collections default to null.
     */
    public static class Builder {
        private long id;
        private long extraValue;
        private String downloadUrl;
        private List<String> backupUrls;
        private String notificationJumpUrl;
        private String name;
        /**
         * Example: a builder that only calls setDownloadUrl produces a model whose getMimeType
         * returns this APK type.
         */
        private String mimeType = "application/vnd.android.package-archive";
        private Map<String, String> headers;
        private boolean showToast = true;
        private boolean showNotification = true;
        private boolean needWifi = false;
        private JSONObject downloadSettings;

        private boolean inExternalPublicDir = true;
        private boolean visibleInDownloadsUi = true;
        private String filePath;
        private String fileName;

        private String packageName;
        /**
         * This defaults to false, unlike the other boolean defaults in this block, which are set
         * to true.
         */
        private boolean needIndependentProcess;

        private boolean autoInstallWithoutNotification;
        private int versionCode;
        private String versionName;
        private com.ss.android.download.api.model.e quickAppModel;
        private IDownloadFileUriProvider downloadFileUriProvider;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setExtraValue(long extraValue) {
            this.extraValue = extraValue;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /**
         * The map is kept by reference, so changes made to it after build() also show up in the
         * built model's getHeaders.
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setNeedWifi(boolean needWifi) {
            this.needWifi = needWifi;
            return this;
        }

        /**
         * The JSON object is kept by reference, so later edits to it change what
         * shouldDownloadWithPatchApply sees on already built models.
         */
        public Builder setDownloadSettings(JSONObject downloadSettings) {
            this.downloadSettings = downloadSettings;
            return this;
        }

        /**
         * The list is shared in the same way as the headers map, with no copy made.
         */
        public Builder setBackupUrls(List<String> backupUrls) {
            this.backupUrls = backupUrls;
            return this;
        }

        public Builder setNotificationJumpUrl(String notificationJumpUrl) {
            this.notificationJumpUrl = notificationJumpUrl;
            return this;
        }

        public Builder setInExternalPublicDir(boolean inExternalPublicDir) {
            this.inExternalPublicDir = inExternalPublicDir;
            return this;
        }

        public Builder setVisibleInDownloadsUi(boolean visibleInDownloadsUi) {
            this.visibleInDownloadsUi = visibleInDownloadsUi;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setNeedIndependentProcess(boolean needIndependentProcess) {
            this.needIndependentProcess = needIndependentProcess;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAutoInstallWithoutNotification(boolean autoInstallWithoutNotification) {
            this.autoInstallWithoutNotification = autoInstallWithoutNotification;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setQuickAppModel(com.ss.android.download.api.model.e quickAppModel) {
            this.quickAppModel = quickAppModel;
            return this;
        }

        public Builder setDownloadFileUriProvider(
                IDownloadFileUriProvider downloadFileUriProvider) {
            this.downloadFileUriProvider = downloadFileUriProvider;
            return this;
        }

        /**
         * Calls j.v().b(false, "SimpleDownloadModel") before each construction. The builder stays
         * usable after build(), so calling it twice gives two separate models whose list, map and
         * JSON fields point to the same objects.
         */
        public SimpleDownloadModel build() {
            j.v().b(false, "SimpleDownloadModel");
            return new SimpleDownloadModel(this);
        }
    }
}
