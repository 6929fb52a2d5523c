/*
 * Shows a refreshable RecyclerView of the view model's list plus two share totals above it.
 * initView links the adapter to the observable list. initData observes the member-assets event to
 * fill the two totals. initViewObservable starts both requests: memberAssets for the totals and
 * refreshData for the list.
 */
package com.soldenor.joywalk.me.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.mvvm.BaseMvvmRefreshActivity;
import com.peldevo.tour.common.util.NumberUtils;
import com.peldevo.tour.common.util.ObservableListUtil;
import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.adapter.MyStockAdapter;
import com.soldenor.joywalk.me.databinding.ActivityMyStockBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel;

/**
 * @Description: 我的股
 */
public class MyStockActivity extends BaseMvvmRefreshActivity<ActivityMyStockBinding, MyStockViewModel> {

    private MyStockAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_stock;
    }

    @Override
    public void initView() {
        mBinding.mrvMyStockDetails.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyStockAdapter(this, mViewModel.getList());
        // Registers a callback built from the adapter, so list changes made by refreshData reach
        // the RecyclerView.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(adapter));
        mBinding.mrvMyStockDetails.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mViewModel.getMemberAssetsEvent().observe(this, new Observer<MemberAssetsInfo>() {
            @Override
            public void onChanged(MemberAssetsInfo memberAssetsInfo) {
                // The day-total view shows share_available and the all-total view shows
                // share_frozen, each formatted by NumberUtils.keepPrecision with a precision of 4.
                mBinding.mtvStockDayTotal.setText(NumberUtils.keepPrecision(memberAssetsInfo.getShare_available(), 4));
                mBinding.mtvStockAllTotal.setText(NumberUtils.keepPrecision(memberAssetsInfo.getShare_frozen(), 4));
            }
        });
    }

    @Override
    public Class<MyStockViewModel> onBindViewModel() {
        return MyStockViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The two requests are independent: memberAssets feeds the observer in initData, and
        // refreshData fills the list.
        mViewModel.memberAssets();
        mViewModel.refreshData();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Gives the base refresh activity the layout whose pull gestures drive refreshing.
     */
    @Override
    public SmartTwinklingRefreshLayout getRefreshLayout() {
        return mBinding.mdrlMyStockDetails;
    }
}
