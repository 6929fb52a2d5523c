/*
 * Gives the running screen typed, non-null fields for ten views of R.layout.fragment_running,
 * among them a map view and the statistic rows with their texts, and holds the running view model.
 * Subclasses pass the views to the constructor in declared order and implement setViewModel. The
 * static inflate and bind methods build a binding from the layout or from an existing view through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.RunningViewModel;

public abstract class FragmentRunningBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mclRunningMsg;
    @NonNull
    public final LinearLayout mllAverageDuration;
    @NonNull
    public final LinearLayout mllAveragePace;
    @NonNull
    public final LinearLayout mllRunningTimes;
    @NonNull
    public final LinearLayout mllStartRunning;
    @NonNull
    public final MapView mmvRunning;
    @NonNull
    public final TextView mtvAverageDuration;
    @NonNull
    public final TextView mtvAveragePace;
    @NonNull
    public final TextView mtvRunningMileage;
    @NonNull
    public final TextView mtvRunningTimes;
    /**
     * Null until setViewModel stores a model; nothing in this class reads it except getViewModel.
     */
    @Bindable
    protected RunningViewModel mViewModel;

    public abstract void setViewModel(@Nullable RunningViewModel runningViewModel);

    /**
     * Views are matched by position, not by name. A subclass that swaps two same-typed arguments,
     * such as two of the four LinearLayouts, still compiles but wires the wrong views into those
     * fields.
     */
    protected FragmentRunningBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mclRunningMsg, LinearLayout mllAverageDuration, LinearLayout mllAveragePace, LinearLayout mllRunningTimes, LinearLayout mllStartRunning, MapView mmvRunning, TextView mtvAverageDuration, TextView mtvAveragePace, TextView mtvRunningMileage, TextView mtvRunningTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mclRunningMsg = mclRunningMsg;
        this.mllAverageDuration = mllAverageDuration;
        this.mllAveragePace = mllAveragePace;
        this.mllRunningTimes = mllRunningTimes;
        this.mllStartRunning = mllStartRunning;
        this.mmvRunning = mmvRunning;
        this.mtvAverageDuration = mtvAverageDuration;
        this.mtvAveragePace = mtvAveragePace;
        this.mtvRunningMileage = mtvRunningMileage;
        this.mtvRunningTimes = mtvRunningTimes;
    }

    @Nullable
    public RunningViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged; with true, the inflated views are also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument assumes R.layout.fragment_running maps to this binding class.
        return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the deprecated overload with the default component, inflating with no parent and
        // attachToRoot false, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, null, false, component);
    }

    public static FragmentRunningBinding bind(@NonNull View view) {
        // Binds to a view already inflated from R.layout.fragment_running, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRunningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of R.layout.fragment_running; a view of another layout
        // makes it fail.
        return (FragmentRunningBinding) ViewDataBinding.bind(component, view, R.layout.fragment_running);
    }
}
