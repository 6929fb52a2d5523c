/*
 * Holds typed references to the views of R.layout.activity_about_us: three LinearLayouts
 * (mllPrivacy, mllToappnet, mllUseragree), the mtitlebar TitleBar and the mtvCopy TextView, plus a
 * bindable AboutUsViewModel. Callers get an instance in one of two ways: the inflate overloads
 * create the layout fresh, and the bind overloads wrap a view that was already inflated from it.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * the deprecated overload that takes one. A subclass supplies setViewModel, and getViewModel reads
 * mViewModel straight back.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    /**
     * Null until a model is set; getViewModel returns this field as it is, with no copy and no
     * default.
     */
    @Bindable
    protected AboutUsViewModel mViewModel;

    @NonNull
    public final LinearLayout mllPrivacy;

    @NonNull
    public final LinearLayout mllToappnet;

    @NonNull
    public final LinearLayout mllUseragree;

    @NonNull
    public final TitleBar mtitlebar;

    @NonNull
    public final TextView mtvCopy;


    /**
     * localFieldCount sizes the base class's table of observed fields. The subclass passes in the
     * view arguments after mapping the inflated tree, and they are stored unchanged in the final
     * fields.
     */
    protected ActivityAboutUsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout mllPrivacy,
            LinearLayout mllToappnet,
            LinearLayout mllUseragree,
            TitleBar mtitlebar,
            TextView mtvCopy) {
        super(bindingComponent, root, localFieldCount);
        this.mllPrivacy = mllPrivacy;
        this.mllToappnet = mllToappnet;
        this.mllUseragree = mllUseragree;
        this.mtitlebar = mtitlebar;
        this.mtvCopy = mtvCopy;
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters for
        // the inflated view. inflateInternal returns the binding that DataBindingUtil creates for
        // this layout id.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }


    /**
     * Meant for a view already inflated from activity_about_us, for example one set with
     * setContentView. The cast in the overload below relies on that layout id mapping to this
     * class.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }

}
