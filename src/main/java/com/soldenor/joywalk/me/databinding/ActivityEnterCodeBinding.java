/*
 * Holds typed references to the views of R.layout.activity_enter_code: the mbtnLoginCode,
 * mtvEnterPhone and mtvResetCode TextViews and the mcvInputCode MNPasswordEditText, plus a
 * bindable EnterCodeViewModel. The inflate overloads create the layout fresh, and bind wraps a
 * view that already holds it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. A subclass
 * implements setViewModel, and getViewModel reads mViewModel back unchanged.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.MNPasswordEditText;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.EnterCodeViewModel;

public abstract class ActivityEnterCodeBinding extends ViewDataBinding {

    /**
     * Null until a model is set; getViewModel hands back this field as it is.
     */
    @Bindable
    protected EnterCodeViewModel mViewModel;

    @NonNull
    public final TextView mbtnLoginCode;

    @NonNull
    public final MNPasswordEditText mcvInputCode;

    @NonNull
    public final TextView mtvEnterPhone;

    @NonNull
    public final TextView mtvResetCode;


    protected ActivityEnterCodeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView mbtnLoginCode,
            MNPasswordEditText mcvInputCode,
            TextView mtvEnterPhone,
            TextView mtvResetCode) {
        // localFieldCount sizes the base class's table of observed fields; the four views are
        // stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.mbtnLoginCode = mbtnLoginCode;
        this.mcvInputCode = mcvInputCode;
        this.mtvEnterPhone = mtvEnterPhone;
        this.mtvResetCode = mtvResetCode;
    }

    public abstract void setViewModel(@Nullable EnterCodeViewModel viewModel);

    @Nullable
    public EnterCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, and the binding is still
        // what gets returned.
        return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, null, false, component);
    }


    /**
     * Meant for a view already inflated from activity_enter_code. The default component may be
     * null when none has been set, and the cast below relies on the layout id mapping to this
     * class.
     */
    public static ActivityEnterCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEnterCodeBinding) bind(component, view, R.layout.activity_enter_code);
    }

}
