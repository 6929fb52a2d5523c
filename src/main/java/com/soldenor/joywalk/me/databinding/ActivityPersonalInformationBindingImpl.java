/*
 * Binds activity_personal_information, a root LinearLayout with thirteen mapped child views. The
 * private constructor takes a fourteen-slot array built from the root, passes slots 1 to 13 to the
 * base binding with casts that include the SelectableRoundedImageView and two SwitchView
 * instances, and keeps slot 0 as the root. A dirty-flag word guarded by the object's lock records
 * whether a rebind is pending. invalidateAll sets it and executeBindings clears it, while
 * setViewModel stores the model without touching it.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

/**
 * Concrete binding for activity_personal_information with one variable, viewModel, and no
 * observable fields. executeBindings writes no view property, so the view model is only stored.
 */
public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow the ids in this order; each view's slot is the index it is read
        // from in the constructor.
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.head_img_select, 1);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.miv_user_head, 2);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mll_user_nick_name, 3);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_user_nick_name, 4);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_joywalk_code, 5);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_user_phone, 6);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_parent_invite_code, 7);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mll_user_wechat, 8);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mrl_bind_wechat, 9);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.msv_bind_wechat, 10);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mll_user_alipay, 11);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mrl_bind_alipay, 12);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.msv_bind_alipay, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 13 mapped ids + the root at slot 0, so the constructor can read bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slots. The third is bindings[11]
        // (mll_user_alipay), the ninth and eighth are msv_bind_wechat at bindings[10] and
        // msv_bind_alipay at bindings[13], and bindings[6] (mtv_user_phone) is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.peldevo.tour.common.view.SelectableRoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.peldevo.tour.common.view.SwitchView) bindings[13]
            , (com.peldevo.tour.common.view.SwitchView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after super has stored the thirteen views, so a rebind is requested only once every
        // view is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, flag 1 in the mapping at the end of the class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Null is accepted and stored. Ids other than BR.viewModel return false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.PersonalInformationViewModel ViewModel) {
        // Setting a model marks nothing dirty and triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a concurrent invalidateAll is
            // either seen now or left for the next pass.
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
