/*
 * Binds the activity_sport_map layout to SportMapViewModel, exposed to the layout as the viewModel
 * variable, through the same factory used by SportActivity; its view, data and observable hooks do
 * nothing.
 */
package com.soldenor.joywalk.sport.activity;

import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.databinding.ActivitySportMapBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportMapViewModel;

public class SportMapActivity extends BaseMvvmActivity<ActivitySportMapBinding, SportMapViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_sport_map;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<SportMapViewModel> onBindViewModel() {
        return SportMapViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The shared factory must be able to build SportMapViewModel as well as SportViewModel, or
        // creating this screen fails.
        return SportViewModelFactory.getInstance(getApplication());
    }
}
