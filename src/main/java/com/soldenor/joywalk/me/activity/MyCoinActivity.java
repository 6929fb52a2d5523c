/*
 * Switches a container between two fragments using two text tabs, and asks the view model for the
 * member's gold on setup. initView puts the first fragment into mfl_details with replace and
 * records it in mCurrFragment. Each tab click recolours both labels and calls switchContent, which
 * hides the current fragment and then adds or shows the target. The click handler then updates
 * mCurrFragment, so the next switch hides the fragment that is actually visible.
 */
package com.soldenor.joywalk.me.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityMyCoinBinding;
import com.soldenor.joywalk.me.fragment.ConversionDetailsFragment;
import com.soldenor.joywalk.me.fragment.IncomeExpenditureFragment;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel;

/**
 * @Description: 我的金币
 */
public class MyCoinActivity extends BaseMvvmActivity<ActivityMyCoinBinding, MyCoinViewModel> {
    //收支明细fragment
    private Fragment incomeExpenditureFragment;
    //兑换明细fragment
    private Fragment conversionDetailsFragment;
    /**
     * The fragment now visible in mfl_details. switchContent hides it, so it must be reassigned
     * after every switch.
     */
    private Fragment mCurrFragment;

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_coin;
    }

    @Override
    public void initView() {
        incomeExpenditureFragment = IncomeExpenditureFragment.newInstance();
        conversionDetailsFragment = ConversionDetailsFragment.newInstance();
        mCurrFragment= incomeExpenditureFragment;
        if (incomeExpenditureFragment != null) {
            // replace is used only for the initial fragment. Later switches use hide/add/show, so
            // each fragment is added once and keeps its state while hidden.
            getSupportFragmentManager().beginTransaction().replace(R.id.mfl_details, incomeExpenditureFragment, "IncomeExpenditure").commit();
        }
        mBinding.mtvIncomeExpenditure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The selected tab gets color_2E3135 and the other tab gets color_858890. The
                // second handler mirrors this.
                mBinding.mtvIncomeExpenditure.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3135));
                mBinding.mtvConversionDetails.setTextColor(ContextCompat.getColor(mContext, R.color.color_858890));
                switchContent(mCurrFragment,incomeExpenditureFragment,"IncomeExpenditure");
                mCurrFragment=incomeExpenditureFragment;
            }
        });
        mBinding.mtvConversionDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.mtvIncomeExpenditure.setTextColor(ContextCompat.getColor(mContext, R.color.color_858890));
                mBinding.mtvConversionDetails.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3135));
                // Passing the tag lets the first add register the fragment under
                // "ConversionDetails"; later clicks only show it again.
                switchContent(mCurrFragment,conversionDetailsFragment,"ConversionDetails");
                mCurrFragment=conversionDetailsFragment;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public Class<MyCoinViewModel> onBindViewModel() {
        return MyCoinViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.get_member_gold();

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Does nothing if either fragment is null. A fragment that is not yet added is added to
     * mfl_details under the given tag, while an added one is only shown, so repeated switches
     * never add a fragment twice. The hide, add or show, and commit all happen in one transaction.
     */
    public void switchContent(Fragment from, Fragment to, String tag) {
        if (from != null && to != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.mfl_details, to, tag).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }

        }
    }

}
