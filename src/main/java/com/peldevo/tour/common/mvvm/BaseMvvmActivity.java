/*
 * Changes the BaseActivity start-up by overriding two of its steps. initContentView makes a data
 * binding instead of a plain content view. initBaseView runs after initBundle and before initView;
 * it builds the view model, hands it to the binding and observes its loading, no-data and finish
 * events. initViewObservable comes last, after the base onCreate has run initData and the EventBus
 * registration. The loading event drives one lazily created dialog that is reused for every show
 * and hide.
 */
package com.peldevo.tour.common.mvvm;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.ToastUtil;

/**
 * Base of the data-binding screens: binds the layout, creates the view model from the
 * subclass's factory and sets it as the binding variable, observes the base UI events, and then
 * runs initView, initListener, initData and initViewObservable in that order.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected V mBinding;
    protected VM mViewModel;

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewObservable();
    }

    @Override
    protected void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, onBindLayout());
    }

    @Override
    protected void initBaseView() {
        // ViewModelProvider keeps the instance in this activity's store, so an activity recreated
        // after rotation gets the existing view model instead of a new one.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        mBinding.setVariable(onBindVariableId(), mViewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the bound views.
        mBinding.setLifecycleOwner(this);
        mViewModel.getShowInitLoadViewEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Boolean.TRUE.equals turns a null value, as sent by SingleLiveEvent.call(), into
                // hiding the dialog.
                showInitLoadView(Boolean.TRUE.equals(show));
            }
        });
        mViewModel.getShowNoDataViewEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    ToastUtil.showToast("暂无数据");
                }
            }
        });
        mViewModel.getFinishActivityEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    /** Shows or hides a modal loading dialog. */
    public void showInitLoadView(boolean show) {
        if (show) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new ProgressDialog(this);
                mLoadingDialog.setMessage("加载中...");
                // Not cancelable, so the back key cannot dismiss it; only a false event or
                // onDestroy hides it.
                mLoadingDialog.setCancelable(false);
            }
            mLoadingDialog.show();
        } else if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive its activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
