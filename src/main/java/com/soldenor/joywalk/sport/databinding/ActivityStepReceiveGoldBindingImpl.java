/*
 * Binds the step-reward screen layout. The public constructor has ViewDataBinding.mapBindings
 * collect 33 views into an array, guided by the static id table. The private constructor hands
 * slots 1 to 32 to the parent's fields and keeps slot 0 as the root scroll view, then marks the
 * binding dirty and requests a rebind. The view model set through setVariable or setViewModel is
 * only stored, because executeBindings just clears the flags under the instance lock and touches
 * no view.
 */
package com.soldenor.joywalk.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.StepReceiveGoldViewModel;

/**
 * Holds the views of R.layout.activity_step_receive_gold, each looked up once by id
 * when the binding is built.
 */
public class ActivityStepReceiveGoldBindingImpl extends ActivityStepReceiveGoldBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityStepReceiveGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 33 slots: slot 0 holds the root, and slots 1 to 32 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityStepReceiveGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's field type, in the parent's field order. The guideline
        // comes from slot 1 and the final progress bar from slot 2, and a layout view of another
        // type makes its cast throw here.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[31], (RelativeLayout) bindings[9], (RelativeLayout) bindings[13], (RelativeLayout) bindings[17], (RelativeLayout) bindings[21], (RelativeLayout) bindings[25], (RelativeLayout) bindings[29], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[28], (TextView) bindings[32], (ProgressBar) bindings[2]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's layout tag once the root is mapped to slot 0; setRootTag then stores
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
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
        // Only the viewModel id is taken; any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StepReceiveGoldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StepReceiveGoldViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so no view reacts to the new model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen in one locked step, so an invalidateAll racing with this call
            // leaves a fresh nonzero value for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Built at class load, before any constructor hands it to mapBindings. For example,
        // R.id.step_task_progress maps to slot 2, which becomes the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Guideline, 1);
        sViewsWithIds.put(R.id.step_task_progress, 2);
        sViewsWithIds.put(R.id.mtv_prg_step1, 3);
        sViewsWithIds.put(R.id.mtv_prg_step2, 4);
        sViewsWithIds.put(R.id.mtv_prg_step3, 5);
        sViewsWithIds.put(R.id.mtv_prg_step4, 6);
        sViewsWithIds.put(R.id.mtv_prg_step5, 7);
        sViewsWithIds.put(R.id.mtv_prg_step6, 8);
        sViewsWithIds.put(R.id.mrl_step_envelope_1, 9);
        sViewsWithIds.put(R.id.mtv_step_gold_1, 10);
        sViewsWithIds.put(R.id.gold_1, 11);
        sViewsWithIds.put(R.id.mtv_step_num_1, 12);
        sViewsWithIds.put(R.id.mrl_step_envelope_2, 13);
        sViewsWithIds.put(R.id.mtv_step_gold_2, 14);
        sViewsWithIds.put(R.id.gold_2, 15);
        sViewsWithIds.put(R.id.mtv_step_num_2, 16);
        sViewsWithIds.put(R.id.mrl_step_envelope_3, 17);
        sViewsWithIds.put(R.id.mtv_step_gold_3, 18);
        sViewsWithIds.put(R.id.gold_3, 19);
        sViewsWithIds.put(R.id.mtv_step_num_3, 20);
        sViewsWithIds.put(R.id.mrl_step_envelope_4, 21);
        sViewsWithIds.put(R.id.mtv_step_gold_4, 22);
        sViewsWithIds.put(R.id.gold_4, 23);
        sViewsWithIds.put(R.id.mtv_step_num_4, 24);
        sViewsWithIds.put(R.id.mrl_step_envelope_5, 25);
        sViewsWithIds.put(R.id.mtv_step_gold_5, 26);
        sViewsWithIds.put(R.id.gold_5, 27);
        sViewsWithIds.put(R.id.mtv_step_num_5, 28);
        sViewsWithIds.put(R.id.mrl_step_envelope_6, 29);
        sViewsWithIds.put(R.id.mtv_step_gold_6, 30);
        sViewsWithIds.put(R.id.gold_6, 31);
        sViewsWithIds.put(R.id.mtv_step_num_6, 32);
    }
}
