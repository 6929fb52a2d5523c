/*
 * Concrete binding for R.layout.fragment_walk. mapBindings gathers 25 views by the static id
 * table, and the private constructor passes 24 of them to FragmentWalkBinding and keeps the root
 * RelativeLayout. It then marks the binding dirty and requests a rebind. The view model enters
 * through setVariable or setViewModel and is only stored; executeBindings clears the dirty flags
 * under the instance lock without updating any view, which is what turns hasPendingBindings false.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.WalkViewModel;

public class FragmentWalkBindingImpl extends FragmentWalkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins nonzero, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentWalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: slot 0 holds the root, and slots 1 to 24 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentWalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parent parameter for that view. For example, envelope, the first
        // parameter, is slot 15 (R.id.envelope), and mllFriendsContribute, the seventh, is slot 1.
        // A layout view of another type fails its cast here.
        super(bindingComponent, root, 0, (View) bindings[15], (ConstraintLayout) bindings[21], (TextView) bindings[22], (TextView) bindings[9], (ConstraintLayout) bindings[14], (TextView) bindings[20], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[19], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[23], (TextView) bindings[24], (TextView) bindings[17], (TextView) bindings[10], (View) bindings[13], (TextView) bindings[11]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero is all that hasPendingBindings checks; requestRebind runs after the lock is
            // released.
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
        // Returns false for any id other than viewModel, so the caller knows nothing was stored; a
        // non-null object that is not a WalkViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WalkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WalkViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps an invalidateAll from another
            // thread from slipping in between the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Runs at class load, so the table exists before any constructor reads it. For example,
        // R.id.gold maps to slot 9, which is passed to the parent as gold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mll_friends_contribute, 1);
        sViewsWithIds.put(R.id.mtv_friends_contribute, 2);
        sViewsWithIds.put(R.id.mll_video_envelope, 3);
        sViewsWithIds.put(R.id.mtv_video_envelope, 4);
        sViewsWithIds.put(R.id.mll_step_envelope, 5);
        sViewsWithIds.put(R.id.mtv_step_envelope, 6);
        sViewsWithIds.put(R.id.mll_random_envelope, 7);
        sViewsWithIds.put(R.id.mtv_random_envelope, 8);
        sViewsWithIds.put(R.id.gold, 9);
        sViewsWithIds.put(R.id.walk_my_coin, 10);
        sViewsWithIds.put(R.id.walk_step_count, 11);
        sViewsWithIds.put(R.id.mtv_refresh_steps, 12);
        sViewsWithIds.put(R.id.walk_person, 13);
        sViewsWithIds.put(R.id.invite_friends, 14);
        sViewsWithIds.put(R.id.envelope, 15);
        sViewsWithIds.put(R.id.mtv_invite_friend, 16);
        sViewsWithIds.put(R.id.walk_invitation, 17);
        sViewsWithIds.put(R.id.sign_in_cl, 18);
        sViewsWithIds.put(R.id.sign_in, 19);
        sViewsWithIds.put(R.id.main_sport_sign_day, 20);
        sViewsWithIds.put(R.id.free_lottery, 21);
        sViewsWithIds.put(R.id.free_lottery_title, 22);
        sViewsWithIds.put(R.id.step_count, 23);
        sViewsWithIds.put(R.id.step_count_title, 24);
    }
}
