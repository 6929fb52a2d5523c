/*
 * Holds typed references to the views of R.layout.activity_change_name: the medtEditName EditText,
 * the mtvCanInput TextView and the titleBar TitleBar, plus a bindable ChangeNameViewModel. The
 * inflate overloads create the layout fresh, while bind wraps a view already inflated from it.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated variant that takes one. A subclass implements setViewModel, and
 * getViewModel reads mViewModel directly.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.ChangeNameViewModel;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {

    /**
     * Null until a model is set; getViewModel returns it unchanged.
     */
    @Bindable
    protected ChangeNameViewModel mViewModel;

    @NonNull
    public final EditText medtEditName;

    @NonNull
    public final TextView mtvCanInput;

    @NonNull
    public final TitleBar titleBar;


    /**
     * titleBar is the one field without the m prefix, as its id title_bar has none.
     */
    protected ActivityChangeNameBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText medtEditName,
            TextView mtvCanInput,
            TitleBar titleBar) {
        // localFieldCount sizes the base class's table of observed fields; the three views are
        // stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.medtEditName = medtEditName;
        this.mtvCanInput = mtvCanInput;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);

    @Nullable
    public ChangeNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, and the binding is still
        // what gets returned rather than root.
        return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
    }


    /**
     * Meant for a view already inflated from activity_change_name. The default component may be
     * null when none has been set, and the cast below relies on the layout id mapping to this
     * class.
     */
    public static ActivityChangeNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeNameBinding) bind(component, view, R.layout.activity_change_name);
    }

}
