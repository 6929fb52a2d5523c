/*
 * Replaces BaseFragment's inflation with a data binding. onCreateView inflates the binding,
 * fetches the view model from the subclass's factory, binds it and observes the base no-data and
 * finish events. All of this happens before BaseFragment.onViewCreated calls initView(View), so
 * subclasses can use mBinding and mViewModel there. initViewObservable then runs after initData.
 * The view model is scoped to this fragment, not to its activity.
 */
package com.peldevo.tour.common.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.ToastUtil;

/**
 * Base of the data-binding fragments: the binding and the view model exist before
 * initView(View); after initData comes initViewObservable.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    protected V mBinding;
    protected VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        // Keyed on the fragment, so each fragment instance has its own view model, kept across
        // configuration changes.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        mBinding.setLifecycleOwner(this);
        initBaseViewObservable();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
    }

    /** Observes the base UI events; the refresh base adds its own. */
    protected void initBaseViewObservable() {
        mViewModel.getShowNoDataViewEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A null value, which SingleLiveEvent.call() sends, shows no toast.
                if (Boolean.TRUE.equals(show)) {
                    ToastUtil.showToast("暂无数据");
                }
            }
        });
        mViewModel.getFinishActivityEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Finishes the host activity stored by onAttach, not just this fragment.
                mActivity.finish();
            }
        });
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
