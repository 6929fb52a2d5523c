/*
 * Builds the confirm-logout binding from three mapped slots: 0 is the root LinearLayout, 1 is
 * mtv_confirm_logout_user and 2 is mtv_confirm_logout. Both non-root views are TextViews, so the
 * parent receives slot 2 then slot 1 purely by position, and the casts would not catch a swap. The
 * dirty-flag word is guarded by synchronized(this): invalidateAll sets 0x2, hasPendingBindings
 * tests for nonzero, and executeBindings resets it to 0.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

/**
 * Concrete binding for activity_confirm_logout with one variable, viewModel, and no observable
 * fields. executeBindings writes no view property, so the view model is only stored.
 */
public class ActivityConfirmLogoutBindingImpl extends ActivityConfirmLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_confirm_logout_user, 1);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_confirm_logout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object that is not a ConfirmLogoutViewModel makes this cast throw; ids other than
            // BR.viewModel return false instead.
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.ConfirmLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.ConfirmLogoutViewModel ViewModel) {
        // Setting the model schedules nothing, because executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
