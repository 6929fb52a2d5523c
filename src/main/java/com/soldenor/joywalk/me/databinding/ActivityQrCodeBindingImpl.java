/*
 * Binds activity_qr_code, whose root is a ConstraintLayout rather than a LinearLayout. The
 * constructor maps five slots, passes the Guideline, FrameLayout, ImageView and TextView in slots
 * 1 to 4 to the base binding, and keeps slot 0 as the root. A dirty-flag word under the object's
 * lock tracks pending rebinds; invalidateAll sets it and executeBindings clears it. setViewModel
 * only records the model.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

/**
 * Concrete binding for activity_qr_code with one variable, viewModel, and no observable fields.
 * executeBindings writes no view property, so the view model is only stored.
 */
public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Guideline keeps its capitalised id as written; it sits at slot 1.
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.Guideline, 1);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_invite_code, 2);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mfl_qr_code, 3);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.miv_qr_code, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four ids; bindings[4] (miv_qr_code) is the highest read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-parameter order: Guideline bindings[1], FrameLayout bindings[3],
        // ImageView bindings[4], then TextView bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Cast to ConstraintLayout to match this layout's root; another root type would throw
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow super, since requestRebind works on the base binding that super has just set
        // up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; viewModel's bit 0x1 is not raised here or anywhere in this
                // class.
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
        // Only BR.viewModel is accepted; a mismatched object type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.QrCodeViewModel ViewModel) {
        // Just stores the reference; no bit is dirtied and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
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
