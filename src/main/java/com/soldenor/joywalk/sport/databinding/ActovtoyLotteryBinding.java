/*
 * Exposes the three views of R.layout.actovtoy_lottery, a wheel and two texts, together with the
 * lottery view model. Every static inflate and bind entry point routes through ViewDataBinding
 * with this layout id, and the non-deprecated ones supply DataBindingUtil's default component.
 * Concrete subclasses pass the view instances to the constructor and implement setViewModel.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.LotteryViewModel;

public abstract class ActovtoyLotteryBinding extends ViewDataBinding {
    @NonNull
    public final TextView mtvChancesRemaining;
    @NonNull
    public final TextView mtvStartLottery;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected LotteryViewModel mViewModel;
    @NonNull
    public final WheelSurfView wheelSurfView;

    public abstract void setViewModel(@Nullable LotteryViewModel lotteryViewModel);

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored once in final
     * fields and never replaced.
     */
    protected ActovtoyLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mtvChancesRemaining, TextView mtvStartLottery, WheelSurfView wheelSurfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtvChancesRemaining = mtvChancesRemaining;
        this.mtvStartLottery = mtvStartLottery;
        this.wheelSurfView = wheelSurfView;
    }

    @Nullable
    public LotteryViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActovtoyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActovtoyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActovtoyLotteryBinding>inflateInternal(inflater, R.layout.actovtoy_lottery, root, attachToRoot, component);
    }

    @NonNull
    public static ActovtoyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActovtoyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container layout parameters are
        // applied to the root view.
        return ViewDataBinding.<ActovtoyLotteryBinding>inflateInternal(inflater, R.layout.actovtoy_lottery, null, false, component);
    }

    public static ActovtoyLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActovtoyLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.actovtoy_lottery; a view of
        // another layout makes it fail.
        return (ActovtoyLotteryBinding) ViewDataBinding.bind(component, view, R.layout.actovtoy_lottery);
    }
}
