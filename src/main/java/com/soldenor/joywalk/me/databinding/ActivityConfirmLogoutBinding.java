/*
 * Holds typed references to the two TextViews of R.layout.activity_confirm_logout,
 * mtvConfirmLogout and mtvConfirmLogoutUser, plus a bindable ConfirmLogoutViewModel. Instances
 * come from the inflate overloads, which create the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. A subclass supplies
 * setViewModel, and getViewModel returns mViewModel unchanged.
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

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConfirmLogoutViewModel;

public abstract class ActivityConfirmLogoutBinding extends ViewDataBinding {

    /**
     * Null until a model is set; nothing in this class gives it a default.
     */
    @Bindable
    protected ConfirmLogoutViewModel mViewModel;

    @NonNull
    public final TextView mtvConfirmLogout;

    @NonNull
    public final TextView mtvConfirmLogoutUser;


    protected ActivityConfirmLogoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView mtvConfirmLogout,
            TextView mtvConfirmLogoutUser) {
        // localFieldCount sizes the base class's table of observed fields; the two TextViews are
        // stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.mtvConfirmLogout = mtvConfirmLogout;
        this.mtvConfirmLogoutUser = mtvConfirmLogoutUser;
    }

    public abstract void setViewModel(@Nullable ConfirmLogoutViewModel viewModel);

    @Nullable
    public ConfirmLogoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters; the
        // return value is the binding, not a view.
        return ViewDataBinding.<ActivityConfirmLogoutBinding>inflateInternal(inflater, R.layout.activity_confirm_logout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityConfirmLogoutBinding>inflateInternal(inflater, R.layout.activity_confirm_logout, null, false, component);
    }


    /**
     * Meant for a view already inflated from activity_confirm_logout; the cast in the overload
     * below relies on that layout id.
     */
    public static ActivityConfirmLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConfirmLogoutBinding) bind(component, view, R.layout.activity_confirm_logout);
    }

}
