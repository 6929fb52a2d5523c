package com.soldenor.joywalk.me.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.task.IncomeExpenditureDetails;
import com.peldevo.tour.common.mvvm.BaseMvvmRefreshFragment;
import com.peldevo.tour.common.util.ObservableListUtil;
import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.adapter.IncomeExpenditureAdapter;
import com.soldenor.joywalk.me.databinding.FragmentIncomeExpenditureBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.IncomeExpenditureViewModel;

/**
 * 收支明细
 */
public class IncomeExpenditureFragment extends BaseMvvmRefreshFragment<IncomeExpenditureDetails, FragmentIncomeExpenditureBinding, IncomeExpenditureViewModel> {
    private IncomeExpenditureAdapter adapter;

    public static IncomeExpenditureFragment newInstance() {
        return new IncomeExpenditureFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_income_expenditure;
    }

    @Override
    public void initView(View view) {
        // Shows the income and expense records as a vertical list.
        mBinding.mrvIncomeExpenditure.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter and the view model share one list instance.
        adapter = new IncomeExpenditureAdapter(mActivity, mViewModel.getList());
        // Changes to the shared list are pushed to the adapter by this callback instead of by
        // resetting the adapter.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(adapter));
        // Refresh and load-more are not set here, so the layout and base class settings apply,
        // unlike the exchange list.
        mBinding.mrvIncomeExpenditure.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public SmartTwinklingRefreshLayout getRefreshLayout() {
        return mBinding.mdrlIncomeExpenditure;
    }

    @Override
    public Class<IncomeExpenditureViewModel> onBindViewModel() {
        return IncomeExpenditureViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Starts the first load here; initData is left empty.
        mViewModel.refreshData();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }
}
