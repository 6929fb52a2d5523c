package com.peldevo.tour.common.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;

/**
 * Pull-to-refresh screen: stops the refresh layout when the view model says so and starts it on
 * the auto-refresh event. The listeners come from the layout's binding.
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    @Override
    protected void initBaseView() {
        super.initBaseView();
        mViewModel.getStopRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getRefreshLayout().finishRefreshing();
            }
        });
        mViewModel.getStopLoadMoreEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getRefreshLayout().finishLoadmore();
            }
        });
        mViewModel.getAutoRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getRefreshLayout().startRefresh();
            }
        });
    }

    public abstract SmartTwinklingRefreshLayout getRefreshLayout();
}
