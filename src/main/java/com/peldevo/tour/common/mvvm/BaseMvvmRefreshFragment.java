/*
 * Adds pull-to-refresh to the data-binding fragment. The view model's stop-refresh, stop-load-more
 * and auto-refresh events drive the layout, and the layout's pull gestures call the view model's
 * refreshData and loadMore. The event observers are set up in onCreateView; the gesture listener
 * is set in initListener, which runs after initView(View).
 */
package com.peldevo.tour.common.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.peldevo.tour.common.mvvm.viewmodel.BaseRefreshViewModel;

/**
 * Pull-to-refresh fragment: the refresh layout calls the view model's refreshData/loadMore and
 * is stopped by its events. T is the row type.
 */
public abstract class BaseMvvmRefreshFragment<T, V extends ViewDataBinding, VM extends BaseRefreshViewModel<T, ?>> extends BaseMvvmFragment<V, VM> {

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        mViewModel.getStopRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // getRefreshLayout is called when the event is delivered, so it must return the
                // bound layout whenever an event can arrive, which with this fragment as owner is
                // while it is started.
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

    @Override
    public void initListener() {
        super.initListener();
        getRefreshLayout().setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Calls the view model directly rather than through its onRefreshCommand; both end
                // in refreshData.
                mViewModel.refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });
    }

    public abstract SmartTwinklingRefreshLayout getRefreshLayout();
}
