/*
 * Settings screen that shows the version and cache size and handles logout, update checks, cache
 * clearing and navigation. Clicks either open activities directly or call the view model, and
 * initData observes the view model's logout and update-check events. A positive update check leads
 * to a dialog and then an AppUpdater download, whose callbacks show, advance and dismiss one
 * reused DownloadingDialog.
 */
package com.soldenor.joywalk.me.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.fileCache.DataCleanManager;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.util.DownloadingDialog;
import com.peldevo.tour.common.util.SPHelper;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivitySettingBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.SettingViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, SettingViewModel> {


    /**
     * Created lazily when a download first starts and reused afterwards. It is null until then, so
     * the progress and dismiss paths check for null.
     */
    private DownloadingDialog mDownloadingDialog;
    /**
     * Holds the updater from the latest startUpdate call. Each call replaces it with a new
     * instance.
     */
    private AppUpdater mAppUpdater;


    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mBinding.mtvSettingVersionName.setText("V" + AppUtils.getVersionName(this));
        // The size text is computed here and recomputed only after the cache is cleared in
        // onClick.
        mBinding.mtvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        // Logout takes two taps: the row opens a confirm dialog, and only that dialog's confirm
        // button calls the view model.
        mBinding.mtvLogout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                DialogUtils.showConfirmDialog(SettingActivity.this, "确认退出登录吗？", new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        mViewModel.logout();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        mViewModel.getLogoutEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The login flag and the stored USERINFOS entry are cleared before the MeCurdEvent
                // is posted and before the finish request, so local state is already logged out
                // when either happens.
                Cache.LOGINTYPE.putValue(false, SettingActivity.this);
                SPHelper.getInstance().remove("USERINFOS");
                EventBus.getDefault().post(new MeCurdEvent(4000));
                mViewModel.postFinishActivityEvent();
            }
        });
        mViewModel.getCheckUpdateEvent().observe(this, new Observer<CheckUpdateInfo>() {
            @Override
            public void onChanged(CheckUpdateInfo checkUpdateInfo) {
                // Only an is_update of exactly 1 opens the update dialog. Any other value is
                // treated as up to date and just shows a toast with the server's version name.
                if (checkUpdateInfo.getIs_update() == 1) {
                    showUpdateDialog(checkUpdateInfo);
                } else {
                    ToastUtil.showToast("已经是最新版本 v" + checkUpdateInfo.getVersion_name());
                }
            }
        });
    }

    private void showUpdateDialog(CheckUpdateInfo checkUpdateInfo) {
        DialogUtils.showUpDataDialog(this, checkUpdateInfo, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startUpdate(checkUpdateInfo.getDownload());


            }
        });
    }


    private void startUpdate(String mUrl) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(mUrl);
        // The download uses OkHttpManager. In the callbacks, onStart shows the dialog, onProgress
        // updates it, and onFinish, onError and onCancel all dismiss it.
        mAppUpdater = new AppUpdater(getContext(), config).setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // When true, a download is already running, so the toast only warns
                        // against starting another. When false, it announces the start.
                        if (isDownloading) {
                            ToastUtil.showToast("已经在下载中,请勿重复下载。");
                        } else {
                            ToastUtil.showToast("开始下载…");
                        }
                    }

                    @Override
                    public void onStart(String url) {
                        showDownloadingDialog();
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // This percentage is used only in the log line. For example, progress 512
                        // of total 2048 gives 0.25 * 100 = 25.
                        int currProgress = (int) ((progress * 1f / total) * 100);
                        // The dialog is updated only while it is showing and isChange is true.
                        // Other reports reach only the log.
                        if (mDownloadingDialog != null && mDownloadingDialog.isShowing() && isChange) {
                            mDownloadingDialog.setProgress(progress, total);
                        }
                        Log.d(TAG, String.format("onProgress:%d/%d | %d%%", progress, total, currProgress));

                    }

                    @Override
                    public void onFinish(File file) {
                        dismissDownloadingDialog();
                    }

                    @Override
                    public void onError(Exception e) {
                        dismissDownloadingDialog();
                    }

                    @Override
                    public void onCancel() {
                        dismissDownloadingDialog();
                    }

                });
        mAppUpdater.start();

    }

    /**
     * An existing dialog is reused, so repeated downloads do not create new ones.
     */
    private void showDownloadingDialog() {
        if (mDownloadingDialog == null) {
            mDownloadingDialog = new DownloadingDialog(this);
        }
        mDownloadingDialog.show();
    }

    private void dismissDownloadingDialog() {
        if (mDownloadingDialog != null) {
            mDownloadingDialog.dismiss();
        }
    }

    @Override
    public Class<SettingViewModel> onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }


    /**
     * Dispatches by view id after AppUtils.isFastClick drops rapid repeat clicks. Personal
     * information opens only when logged in, while the other rows work regardless of login.
     */
    public void onClick(View v) {

        if (AppUtils.isFastClick()) return;

        if (v.getId() == R.id.setting_user_info) {
            //个人信息
            if (Cache.LOGINTYPE.getValue(this)) {
                startActivity(new Intent(this, PersonalInformationActivity.class));
            }

        } else if (v.getId() == R.id.setting_about_us) {
            //关于我们
            startActivity(new Intent(this, AboutUsActivity.class));

        } else if (v.getId() == R.id.setting_check_updata) {
            //检查更新
            mViewModel.update();

        } else if (v.getId() == R.id.setting_clear_cache) {
            //清除缓存
            DialogUtils.showConfirmDialog(this, "确认清除缓存？", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The loading view is shown, the cache is cleared within this call, the size
                    // label is refreshed, and the loading view is hidden again, all in one click
                    // handler.
                    mViewModel.postShowInitLoadViewEvent(true);
                    DataCleanManager.clearAllCache(SettingActivity.this);
                    mBinding.mtvCacheSize.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                    mViewModel.postShowInitLoadViewEvent(false);
                }
            });


        } else if (v.getId() == R.id.setting_cancellation) {
            //注销账号
            startActivity(new Intent(this, LogoutAccountActivity.class));

        }
    }
}
