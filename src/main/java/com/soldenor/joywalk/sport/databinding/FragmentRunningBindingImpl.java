/*
 * Binds fragment_running: the constructor looks up the root FrameLayout and ten id-tagged views,
 * among them a MapView and a ConstraintLayout, into an 11-slot array. It then passes the child
 * views to the parent class. invalidateAll sets bit 1 of a shared dirty-flag word,
 * hasPendingBindings tests it and executeBindings clears it, each under the binding's lock. The
 * RunningViewModel is only stored.
 */
package com.soldenor.joywalk.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.RunningViewModel;

/**
 * Looks up the fragment_running views once when the binding is built and keeps the root FrameLayout.
 */
public class FragmentRunningBindingImpl extends FragmentRunningBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, plus the 10 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order groups views by type: the ConstraintLayout from slot 2, the four rows
        // from 4, 6, 8 and 10, the MapView from 1, then the texts from 5, 7, 3 and 9. A row and
        // its text sit in adjacent slots, for example 4 and 5 for average duration.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (MapView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass after the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Returns true for BR.viewModel only; a value of the wrong type throws
            // ClassCastException.
            setViewModel((RunningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RunningViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions, so there is nothing to write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Once zeroed, hasPendingBindings returns false until invalidateAll sets bit 1 again.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot 0 belongs to the root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mmv_running, 1);
        sViewsWithIds.put(R.id.mcl_running_msg, 2);
        sViewsWithIds.put(R.id.mtv_running_mileage, 3);
        sViewsWithIds.put(R.id.mll_average_duration, 4);
        sViewsWithIds.put(R.id.mtv_average_duration, 5);
        sViewsWithIds.put(R.id.mll_average_pace, 6);
        sViewsWithIds.put(R.id.mtv_average_pace, 7);
        sViewsWithIds.put(R.id.mll_running_times, 8);
        sViewsWithIds.put(R.id.mtv_running_times, 9);
        sViewsWithIds.put(R.id.mll_start_running, 10);
    }
}
