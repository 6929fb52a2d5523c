/*
 * Shows the user's available balance and links to withdrawal and to the detail list.
 * initViewObservable asks the view model for member assets. The observer set in initData writes
 * getRmb_available, passed through NumberUtils.keepPrecision with precision 2, into the balance
 * label. Both navigation targets are plain intents with no extras.
 */
package com.soldenor.joywalk.me.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.NumberUtils;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeViewModel;

/**
 * @功能： 我的零钱
 */
public class MyChangeActivity extends BaseMvvmActivity<ActivityMyChangeBinding, MyChangeViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_change;
    }

    @Override
    public void initView() {
        //点击立即提现
        mBinding.mtvWithdrawNow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //跳转提现页面
                startActivity(new Intent(MyChangeActivity.this, WithdrawActivity.class));
            }
        });

        //查看零钱明细
        mBinding.titleBar.setOnClickToRight(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //跳转零钱明细列表
                startActivity(new Intent(MyChangeActivity.this, MyChangeDetailsActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        //零钱
        mViewModel.getMemberAssetsEvent().observe(this, new Observer<MemberAssetsInfo>() {
            @Override
            public void onChanged(MemberAssetsInfo memberAssetsInfo) {
                // The amount goes through keepPrecision with precision 2 before it reaches the
                // label. Each new assets value replaces the previous text.
                mBinding.mtvMyChange.setText(NumberUtils.keepPrecision(memberAssetsInfo.getRmb_available(), 2));
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each call sends a request. The result reaches the screen only through the
        // getMemberAssetsEvent observer, not as a return value.
        mViewModel.getMemberAssets();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MyChangeViewModel> onBindViewModel() {
        return MyChangeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }
}
