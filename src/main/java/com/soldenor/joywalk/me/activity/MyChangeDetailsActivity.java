/*
 * Shows the view model's list in a vertical RecyclerView inside a pull-to-refresh layout. initView
 * links the adapter to that observable list, and initViewObservable asks the view model to load
 * data that then flows into the list.
 */
package com.soldenor.joywalk.me.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.common.mvvm.BaseMvvmRefreshActivity;
import com.peldevo.tour.common.util.ObservableListUtil;
import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.adapter.MyChangeMonthAdapter;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeDetailsBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeDetailsViewModel;

public class MyChangeDetailsActivity extends BaseMvvmRefreshActivity<ActivityMyChangeDetailsBinding, MyChangeDetailsViewModel> {
    private MyChangeMonthAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_change_details;
    }

    @Override
    public void initView() {
        mBinding.mrvMyChangeDetails.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyChangeMonthAdapter(this, mViewModel.getList());
        // The callback is built from the adapter, so later changes to the view model's list, such
        // as those from refreshData, reach the RecyclerView without manual notify calls.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(adapter));
        mBinding.mrvMyChangeDetails.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public Class<MyChangeDetailsViewModel> onBindViewModel() {
        return MyChangeDetailsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Starts the load as soon as observers are set up; the results fill the list watched
        // above.
        mViewModel.refreshData();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Gives the base refresh activity the layout whose pull gestures it handles.
     */
    @Override
    public SmartTwinklingRefreshLayout getRefreshLayout() {
        return mBinding.mdrlMyChangeDetails;
    }
}
