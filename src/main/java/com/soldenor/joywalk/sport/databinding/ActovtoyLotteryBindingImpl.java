/*
 * Binds actovtoy_lottery: the root and three id-tagged views, two TextViews and a WheelSurfView,
 * are looked up once into a four-slot array and handed to the parent class. One dirty-flag word,
 * read and written under the binding's lock, links invalidateAll, hasPendingBindings and
 * executeBindings. setVariable and setViewModel do nothing with the LotteryViewModel except store
 * it.
 */
package com.soldenor.joywalk.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.LotteryViewModel;

/**
 * Looks up the actovtoy_lottery views once when the binding is built and keeps the root LinearLayout.
 */
public class ActovtoyLotteryBindingImpl extends ActovtoyLotteryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActovtoyLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, plus the 3 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActovtoyLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order: the remaining-chances text comes from slot 1, the start
        // text from slot 3, then the wheel from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (WheelSurfView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1, the full-rebind flag, replaces whatever flags were pending.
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
            // Null is stored as is; a value of another type throws ClassCastException.
            setViewModel((LotteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LotteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent received 0), so there is never a change
        // to handle.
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
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtv_chances_remaining, 1);
        sViewsWithIds.put(R.id.wheel_surf_view, 2);
        sViewsWithIds.put(R.id.mtv_start_lottery, 3);
    }
}
