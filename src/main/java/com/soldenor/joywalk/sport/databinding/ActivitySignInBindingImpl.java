/*
 * Binds activity_sign_in by resolving 25 id-tagged views plus the root into a 26-slot array once.
 * It then passes them, cast to their view types, to the parent class's constructor. One dirty-flag
 * word, read and written only under the binding's lock, ties invalidateAll, hasPendingBindings and
 * executeBindings together. The viewModel variable is stored by setVariable or setViewModel and is
 * not read anywhere in this class.
 */
package com.soldenor.joywalk.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SignInViewModel;

/**
 * Looks up the activity_sign_in views once when the binding is built and keeps the root ConstraintLayout.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. First come the
        // guideline and the outer layout, then the day rows from slots 3, 6, …, 18, with the
        // seventh row as a RelativeLayout from slot 21. Next are the gold texts from 5, 8, …, 23,
        // the text at 24, the day texts from 4, 7, …, 22 and finally the view at 25. If the
        // layout's view types differ, a cast throws ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (RelativeLayout) bindings[21], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[22], (View) bindings[25]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind as due.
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        // Stores the model without marking a flag or requesting a rebind.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Day k, for k from 1 to 7, takes three consecutive slots: its row at 3k, its day text at
        // 3k+1 and its gold text at 3k+2. For k = 4 that gives slots 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Guideline, 1);
        sViewsWithIds.put(R.id.LinearLayout, 2);
        sViewsWithIds.put(R.id.mll_sign_in_day1, 3);
        sViewsWithIds.put(R.id.mtv_sign_in_day1, 4);
        sViewsWithIds.put(R.id.mtv_gold_day1, 5);
        sViewsWithIds.put(R.id.mll_sign_in_day2, 6);
        sViewsWithIds.put(R.id.mtv_sign_in_day2, 7);
        sViewsWithIds.put(R.id.mtv_gold_day2, 8);
        sViewsWithIds.put(R.id.mll_sign_in_day3, 9);
        sViewsWithIds.put(R.id.mtv_sign_in_day3, 10);
        sViewsWithIds.put(R.id.mtv_gold_day3, 11);
        sViewsWithIds.put(R.id.mll_sign_in_day4, 12);
        sViewsWithIds.put(R.id.mtv_sign_in_day4, 13);
        sViewsWithIds.put(R.id.mtv_gold_day4, 14);
        sViewsWithIds.put(R.id.mll_sign_in_day5, 15);
        sViewsWithIds.put(R.id.mtv_sign_in_day5, 16);
        sViewsWithIds.put(R.id.mtv_gold_day5, 17);
        sViewsWithIds.put(R.id.mll_sign_in_day6, 18);
        sViewsWithIds.put(R.id.mtv_sign_in_day6, 19);
        sViewsWithIds.put(R.id.mtv_gold_day6, 20);
        sViewsWithIds.put(R.id.mll_sign_in_day7, 21);
        sViewsWithIds.put(R.id.mtv_sign_in_day7, 22);
        sViewsWithIds.put(R.id.mtv_gold_day7, 23);
        sViewsWithIds.put(R.id.mtv_sign_in, 24);
        sViewsWithIds.put(R.id.mview_sign_lottery, 25);
    }
}
