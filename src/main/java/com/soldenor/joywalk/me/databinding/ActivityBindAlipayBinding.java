/*
 * Holds typed references to the views of R.layout.activity_bind_alipay: the medtAlipayAccount and
 * medtRealName EditTexts and the mtvBindAlipay TextView, plus a bindable BindAlipayViewModel. The
 * inflate and bind factories tie instances to that layout, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones.
 * ActivityBindAlipayBindingImpl is the concrete subclass: it fills these fields from the mapped
 * layout, implements setViewModel, and keeps the two EditTexts in sync with the model.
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

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.BindAlipayViewModel;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs. In the Impl that method also sets a dirty bit and requests a
     * rebind, so writing this field directly would leave the views stale.
     */
    @Bindable
    protected BindAlipayViewModel mViewModel;

    @NonNull
    public final EditText medtAlipayAccount;

    @NonNull
    public final EditText medtRealName;

    @NonNull
    public final TextView mtvBindAlipay;


    /**
     * The Impl passes localFieldCount 2, one observer slot for each ObservableField it watches.
     */
    protected ActivityBindAlipayBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText medtAlipayAccount,
            EditText medtRealName,
            TextView mtvBindAlipay) {
        super(bindingComponent, root, localFieldCount);
        this.medtAlipayAccount = medtAlipayAccount;
        this.medtRealName = medtRealName;
        this.mtvBindAlipay = mtvBindAlipay;
    }

    /**
     * ActivityBindAlipayBindingImpl stores the model, sets dirty bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BindAlipayViewModel viewModel);

    @Nullable
    public BindAlipayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root and the binding is still what
        // gets returned.
        return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
    }


    /**
     * Meant for a view already inflated from activity_bind_alipay; the cast in the overload below
     * relies on that layout id.
     */
    public static ActivityBindAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindAlipayBinding) bind(component, view, R.layout.activity_bind_alipay);
    }

}
