/*
 * Binds activity_reset_password. The constructor maps six slots from the root, passes the two
 * EditTexts, the confirm TextView and the two eye Views in slots 1 to 5 to
 * ActivityResetPasswordBinding, and keeps slot 0 as the root LinearLayout. Pending work is tracked
 * by mDirtyFlags under the object's lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it without writing any view.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

/**
 * Concrete binding for activity_reset_password with one variable, viewModel, and no observable
 * fields. executeBindings writes no view property, so the view model is only stored.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order: the reset input is slot 1 and its eye toggle slot 2, then the
        // confirm input and its toggle, then mtv_confirm.
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.medt_reset_password, 1);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mview_eye_reset_psw, 2);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.medt_confirm_password, 3);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mview_eye_confirm_psw, 4);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids, so bindings[5] (mtv_confirm) is the last read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the base constructor's order, not slot order. medtConfirmPassword gets
        // bindings[3], medtResetPassword gets bindings[1], mtvConfirm bindings[5],
        // mviewEyeConfirmPsw bindings[4] and mviewEyeResetPsw bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the base fields and root tag are set, so it replaces the initial
        // all-ones flags with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone; no code in this class sets the viewModel bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero bits, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids give false and change nothing. A non-null object that is not a
        // ResetPasswordViewModel throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.ResetPasswordViewModel ViewModel) {
        // Assigns the base class's protected field, which getViewModel returns. No flag is set, so
        // no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (count 0) to observe, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both steps share one lock, so a flag raised by another thread after the copy is kept
            // for the next pass.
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
