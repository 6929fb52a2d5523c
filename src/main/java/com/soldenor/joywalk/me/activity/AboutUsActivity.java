/*
 * Shows an about screen whose rows open in-app web pages or copy a feedback address to the
 * clipboard. initListener attaches the handlers. Three rows route through ARouter to
 * "/main/WebViewActivity" and differ only in the "name" extra: "toappnet", "useragree" or
 * "privacy". One text view copies a fixed address. The view model comes from the module factory,
 * and no state of it is read here.
 */
package com.soldenor.joywalk.me.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityAboutUsBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.AboutUsViewModel;

/**
 * @功能： 关于我们
 */
public class AboutUsActivity extends BaseMvvmActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Each handler overrides onNoDoubleClick instead of onClick, so taps reach the route only
        // after passing NoDoubleClickListener's own handling.
        mBinding.mllToappnet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The web screen gets only a key and no URL. The two rows below use the same route
                // with other keys.
                ARouter.getInstance().build("/main/WebViewActivity")
                        .withString("name", "toappnet")
                        .navigation();
            }
        });
        mBinding.mtvCopy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Copies the fixed address through AppUtils with this screen's context and does
                // not navigate anywhere.
                AppUtils.copy(mContext, "feedback@company.example");
            }
        });
        mBinding.mllUseragree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/main/WebViewActivity")
                        .withString("name", "useragree")
                        .navigation();
            }
        });
        mBinding.mllPrivacy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/main/WebViewActivity")
                        .withString("name", "privacy")
                        .navigation();
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<AboutUsViewModel> onBindViewModel() {
        return AboutUsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is fetched with the Application rather than this activity as its context.
        return MeViewModelFactory.getInstance(getApplication());
    }
}
