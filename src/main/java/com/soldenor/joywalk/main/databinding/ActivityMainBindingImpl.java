/*
 * Turns an inflated activity_main tree into an ActivityMainBinding. The constructor asks
 * mapBindings for five slots, the root plus the four ids registered in sViewsWithIds. It passes
 * slots 1, 3, 4 and 2 to the parent and keeps slot 0 as the root LinearLayout. A dirty-flag word,
 * guarded by synchronizing on this, records pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.soldenor.joywalk.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.main.BR;
import com.soldenor.joywalk.main.R;

/**
 * Binds no expressions. Views are only looked up by id, and viewModel is stored but never read
 * here.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mfl_main, 1);
        sViewsWithIds.put(R.id.mtv_tab_sport, 2);
        sViewsWithIds.put(R.id.mtv_tab_challenge, 3);
        sViewsWithIds.put(R.id.mtv_tab_me, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes mflMain, mtvTabChallenge, mtvTabMe and mtvTabSport in that order, hence
        // slots 1, 3, 4 and 2. Swapping two TextView slots would still compile and cast, but the
        // wrong tabs would be bound.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns false for any id other than BR.viewModel, so callers can tell that this layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.main.mvvm.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.soldenor.joywalk.main.mvvm.viewmodel.MainViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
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
}
