/*
 * Concrete binding for fragment_challenge_main: it finds each view by id, hands them to the base
 * constructor, and tracks pending work in a single dirty-flag word. sViewsWithIds maps every view
 * id to a slot in a 26-entry array filled by mapBindings, with slot 0 holding the root
 * NestedScrollView. executeBindings writes nothing to the views; it only reads and clears the
 * flags, and onFieldChange never asks for a rebind. After construction, mDirtyFlags is only read
 * or written inside synchronized(this).
 */
package com.soldenor.joywalk.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.challenge.BR;
import com.soldenor.joywalk.challenge.R;

public class FragmentChallengeMainBindingImpl extends FragmentChallengeMainBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.lin_center goes
        // to 23, which the private constructor casts to LinearLayout and passes as linCenter.
        // Indices 1 to 25 are used, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.miv_challenge_bg, 1);
        sViewsWithIds.put(R.id.mtv_next_challenge_period, 2);
        sViewsWithIds.put(R.id.mtv_next_challenge_total_gold, 3);
        sViewsWithIds.put(R.id.mtv_next_challenge_join, 4);
        sViewsWithIds.put(R.id.mtv_next_challenge_time, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.mtv_challenge_2000, 7);
        sViewsWithIds.put(R.id.mtv_challenge_6000, 8);
        sViewsWithIds.put(R.id.mtv_challenge_sign_up, 9);
        sViewsWithIds.put(R.id.mcl_current_challenge, 10);
        sViewsWithIds.put(R.id.mtv_current_challenge_period, 11);
        sViewsWithIds.put(R.id.mtv_current_challenge_end, 12);
        sViewsWithIds.put(R.id.mtv_current_challenge_status, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.mtv_current_challenge_finish, 15);
        sViewsWithIds.put(R.id.mtv_current_challenge_total_gold, 16);
        sViewsWithIds.put(R.id.mtv_current_challenge_forecast, 17);
        sViewsWithIds.put(R.id.rule_title, 18);
        sViewsWithIds.put(R.id.mtv_challenge_rules, 19);
        sViewsWithIds.put(R.id.rule_line, 20);
        sViewsWithIds.put(R.id.lin_left, 21);
        sViewsWithIds.put(R.id.mtv_challenge_content, 22);
        sViewsWithIds.put(R.id.lin_center, 23);
        sViewsWithIds.put(R.id.mtv_challenge_step, 24);
        sViewsWithIds.put(R.id.lin_right, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentChallengeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 26 entries: one per slot in
        // sViewsWithIds plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root NestedScrollView; its tag is cleared after mapping, and setRootTag
        // then records this binding on root so it can be found from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it; the field's starting value of -1L has the same effect before this
                // first call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; with sIncludes null there are no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel (4); any other id, such as BR.myStockInfo (3), yields
        // false so the caller knows this binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.challenge.mvvm.viewmodel.MainChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.soldenor.joywalk.challenge.mvvm.viewmodel.MainChallengeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes as a result.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so no observable fields are registered
        // and no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so hasPendingBindings returns false once
            // this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
