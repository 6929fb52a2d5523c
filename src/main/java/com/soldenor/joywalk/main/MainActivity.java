/*
 * Builds the three section fragments from router providers and swaps them in one container by tab,
 * keeping one visible at a time. initViewObservable sends start-up requests to the view model. The
 * update result returns through the observer set in initData, which may open the update dialog and
 * then drive an AppUpdater download whose callbacks show, advance and close a DownloadingDialog. A
 * MainCurdEvent with code 1001 refetches the member and forwards a MeCurdEvent.
 */
package com.soldenor.joywalk.main;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevo.tour.api.common.CheckUpdateInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.ChallengeEvent;
import com.peldevo.tour.common.event.MainCurdEvent;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.provider.IChallengeProvider;
import com.peldevo.tour.common.provider.IMeProvider;
import com.peldevo.tour.common.provider.ISportProvider;
import com.peldevo.tour.common.util.DownloadingDialog;
import com.peldevo.tour.common.util.PermissionCheckUtil;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.soldenor.joywalk.main.databinding.ActivityMainBinding;
import com.soldenor.joywalk.main.mvvm.factory.MainViewModelFactory;
import com.soldenor.joywalk.main.mvvm.viewmodel.MainViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: hosts the walk, challenge and me sections behind a bottom tab bar, and runs the
 * start-up checks (update, gold settings, member info, permissions, user agreement).
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Section fragments in tab order: 0 walk, 1 challenge, 2 me.
     */
    private Fragment[] mFragments;
    /**
     * Tab labels in the same order as mFragments; index i of one matches index i of the other.
     */
    private TextView[] mTabs;
    /**
     * The value -1 means nothing is shown yet, so the first showTab hides nothing and never
     * matches the early return.
     */
    private int mCurrentTab = -1;

    /**
     * Created on the first download start and reused afterwards.
     */
    private DownloadingDialog mDownloadingDialog;
    private AppUpdater mAppUpdater;

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Each fragment comes from a provider looked up by route path, so only the provider
        // interfaces are referenced here.
        mFragments = new Fragment[]{
                ((ISportProvider) ARouter.getInstance().build("/sport/main").navigation()).getMainSportFragment(),
                ((IChallengeProvider) ARouter.getInstance().build("/challenge/main").navigation()).getMainChallengeFragment(),
                ((IMeProvider) ARouter.getInstance().build("/me/main").navigation()).getMainMeFragment()};
        mTabs = new TextView[]{mBinding.mtvTabSport, mBinding.mtvTabChallenge, mBinding.mtvTabMe};
        for (int i = 0; i < mTabs.length; i++) {
            // Copied to a final local so each listener keeps its own tab index.
            final int index = i;
            mTabs[i].setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showTab(index);
                }
            });
        }
        // The walk tab shows first; the agreement dialog opens on top when the first-dialog flag
        // in the cache is not set.
        showTab(0);
        if (!Cache.FIRSTDIALOG.getValue(this)) {
            DialogUtils.showUserAgreeDialog(this);
        }
        PermissionCheckUtil.check(this);
    }

    /**
     * Adds the tab's fragment on first use, hides the others, and asks the challenge section to
     * check the previous period's reward whenever it is shown to a logged-in user.
     */
    private void showTab(int index) {
        // Tapping the current tab does nothing, which also keeps the challenge event from being
        // posted again.
        if (index == mCurrentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        // The first visit adds the fragment into mfl_main; later visits only show it, so each
        // fragment is added at most once.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.mfl_main, mFragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true on the next tap and the
        // fragment cannot be added twice.
        transaction.commitNow();
        mCurrentTab = index;
        for (int i = 0; i < mTabs.length; i++) {
            // Only the chosen label is selected; index 2 selects the me tab and clears the other
            // two.
            mTabs[i].setSelected(i == index);
        }
        if (index == 1 && Cache.LOGINTYPE.getValue(this)) {
            EventBus.getDefault().post(new ChallengeEvent(3000));
        }
    }

    @Override
    public void initData() {
        mViewModel.getCheckUpdateEvent().observe(this, new Observer<CheckUpdateInfo>() {
            @Override
            public void onChanged(CheckUpdateInfo checkUpdateInfo) {
                // An optional update the user dismissed once is not offered again.
                if (checkUpdateInfo.getIs_update() == 1
                        && (checkUpdateInfo.getIs_force() == 1 || !MyConverter.getUpdateFlag())) {
                    // With is_update 1 and is_force 0, a set update flag skips the dialog, while
                    // is_force 1 shows it whatever the flag.
                    showUpdateDialog(checkUpdateInfo);
                }
            }
        });
    }

    private void showUpdateDialog(CheckUpdateInfo checkUpdateInfo) {
        // The dialog's confirm action starts the download from the info's download url; a fast
        // second tap is ignored.
        DialogUtils.showUpDataDialog(this, checkUpdateInfo, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startUpdate(checkUpdateInfo.getDownload());
            }
        });
    }

    private void startUpdate(String mUrl) {
        // Only the download url is set; every other option keeps its UpdateConfig default.
        UpdateConfig config = new UpdateConfig();
        config.setUrl(mUrl);
        // The updater transfers through OkHttpManager's shared instance and reports each stage to
        // the callback below.
        mAppUpdater = new AppUpdater(getContext(), config).setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // If isDownloading is true, a download is already running, so the repeat
                        // request only gets a warning toast.
                        if (isDownloading) {
                            ToastUtil.showToast("已经在下载中,请勿重复下载。");
                        } else {
                            ToastUtil.showToast("开始下载…");
                        }
                    }

                    @Override
                    public void onStart(String url) {
                        // The progress dialog appears only once the download actually starts.
                        showDownloadingDialog();
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Updates only a visible dialog, and only when the callback flags a
                        // change; every call is still logged.
                        if (mDownloadingDialog != null && mDownloadingDialog.isShowing() && isChange) {
                            mDownloadingDialog.setProgress(progress, total);
                        }
                        Log.d(TAG, "onProgress:" + progress + "/" + total);
                    }

                    @Override
                    public void onFinish(File file) {
                        // Finish, error and cancel all close the dialog, since the user cannot
                        // close it.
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

    private void showDownloadingDialog() {
        // One dialog instance per activity, reused across downloads.
        if (mDownloadingDialog == null) {
            mDownloadingDialog = new DownloadingDialog(this);
        }
        mDownloadingDialog.show();
    }

    private void dismissDownloadingDialog() {
        // The null check covers an ending callback that arrives before any dialog was made.
        if (mDownloadingDialog != null) {
            mDownloadingDialog.dismiss();
        }
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the application, not from this activity.
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The update check and gold settings are requested on each call; the member request needs
        // a logged-in user.
        mViewModel.update();
        mViewModel.goldSetting();
        if (Cache.LOGINTYPE.getValue(this)) {
            mViewModel.getMember();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * 1001: a log-in screen succeeded; refresh the member and let the me section reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainCurdEvent event) {
        // Only code 1001 is acted on; the member is refetched before the me section is told to
        // reload with code 4000.
        if (event.getCode() == 1001) {
            mViewModel.getMember();
            EventBus.getDefault().post(new MeCurdEvent(4000));
        }
    }
}
