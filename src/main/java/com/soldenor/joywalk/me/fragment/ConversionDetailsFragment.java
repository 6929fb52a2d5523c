/*
 * Fragment listing conversion-detail records in a vertical RecyclerView inside a refresh layout
 * that allows pull-to-refresh but not load-more. The base refresh fragment provides mBinding,
 * mViewModel and mActivity, while this class names the layout, view-model class, factory and
 * binding variable. initView connects the adapter to the view model's observable list, and
 * initViewObservable triggers an initial refreshData so that list gets filled.
 */
package com.soldenor.joywalk.me.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.pass.ConversionDetailsInfo;
import com.peldevo.tour.common.mvvm.BaseMvvmRefreshFragment;
import com.peldevo.tour.common.util.ObservableListUtil;
import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.adapter.ConversionDetailsAdapter;
import com.soldenor.joywalk.me.databinding.FragmentConversionDetailsBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel;

/**
 * 兑换明细
 */
public class ConversionDetailsFragment extends BaseMvvmRefreshFragment<ConversionDetailsInfo, FragmentConversionDetailsBinding, ConversionDetailsViewModel> {
    private ConversionDetailsAdapter adapter;

    public static ConversionDetailsFragment newInstance() {
        return new ConversionDetailsFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_conversion_details;
    }

    @Override
    public void initView(View view) {
        mBinding.mrvConversionDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the view model's own list, so both read the same data rather than
        // separate copies.
        adapter = new ConversionDetailsAdapter(mActivity, mViewModel.getList());
        // Without this callback, changes the view model makes to the list would not be forwarded
        // to the adapter and the rows would not update.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(adapter));
        mBinding.mrvConversionDetails.setAdapter(adapter);
        // Load-more is turned off and refresh on, so the user can only reload the whole list by
        // pulling down.
        mBinding.mdrlConversionDetails.setEnableLoadmore(false);
        mBinding.mdrlConversionDetails.setEnableRefresh(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getToolbarTitle() {
        // Returns null, so no title is supplied for the toolbar.
        return null;
    }

    @Override
    public SmartTwinklingRefreshLayout getRefreshLayout() {
        return mBinding.mdrlConversionDetails;
    }

    @Override
    public Class<ConversionDetailsViewModel> onBindViewModel() {
        return ConversionDetailsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the shared factory singleton, keyed to the application rather than the activity.
        return MeViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.refreshData();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }
}
