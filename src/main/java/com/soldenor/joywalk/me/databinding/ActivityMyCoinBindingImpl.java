/*
 * Fills the coin-screen binding's views from the inflated tree and keeps the daily and all-time
 * gold totals in step with MyCoinViewModel.mMemberGoldInfo. Setting the view model, or a
 * whole-value change to that ObservableField, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads both totals through a null-guarded chain and writes them as text. The
 * title bar, the two labels and the frame are only looked up and never written here.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;

public class ActivityMyCoinBindingImpl extends ActivityMyCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views carry no binding expressions, so they are found by id into slots 3 to 6; the
        // two gold text views in slots 1 and 2, with the root in 0, fill the 7-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.mtv_income_expenditure, 4);
        sViewsWithIds.put(R.id.mtv_conversion_details, 5);
        sViewsWithIds.put(R.id.mfl_details, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot map: 6 frame, 5 and 4 the conversion and income labels, 2
        // all-time total, 1 daily total, 3 title bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.peldevo.tour.common.view.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared only on views located through them; views in the id map keep their
        // tags.
        this.mtvGoldAllTotal.setTag(null);
        this.mtvGoldDayTotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both totals.
        invalidateAll();
    }

    /**
     * Sets 0x4 instead of OR-ing it in; 0x4 passes the 0x7 mask, so both texts are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than BR.viewModel returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x2 makes the next pass reregister slot 0 on the new model's mMemberGoldInfo.
     */
    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is mMemberGoldInfo; other slots return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMemberGoldInfo((androidx.databinding.ObservableField<com.peldevo.tour.api.user.MemberGoldInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which is sent when the field's whole value is set, marks flag 0x1; other
     * property ids return false.
     */
    private boolean onChangeViewModelMMemberGoldInfo(androidx.databinding.ObservableField<com.peldevo.tour.api.user.MemberGoldInfo> ViewModelMMemberGoldInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock so changes made during this pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMemberGoldInfoGoldAllTotal = null;
        com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel viewModel = mViewModel;
        java.lang.String viewModelMMemberGoldInfoGoldDayTotal = null;
        androidx.databinding.ObservableField<com.peldevo.tour.api.user.MemberGoldInfo> viewModelMMemberGoldInfo = null;
        com.peldevo.tour.api.user.MemberGoldInfo viewModelMMemberGoldInfoGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMemberGoldInfo
                    viewModelMMemberGoldInfo = viewModel.mMemberGoldInfo;
                }
                // Moves the observer to the current field, or removes it when the view model is
                // null.
                updateRegistration(0, viewModelMMemberGoldInfo);


                if (viewModelMMemberGoldInfo != null) {
                    // read viewModel.mMemberGoldInfo.get()
                    viewModelMMemberGoldInfoGet = viewModelMMemberGoldInfo.get();
                }


                // A null view model, field or value leaves both strings null, and the text views
                // are then set to null text.
                if (viewModelMMemberGoldInfoGet != null) {
                    // read viewModel.mMemberGoldInfo.get().getGold_all_total()
                    viewModelMMemberGoldInfoGoldAllTotal = viewModelMMemberGoldInfoGet.getGold_all_total();
                    // read viewModel.mMemberGoldInfo.get().getGold_day_total()
                    viewModelMMemberGoldInfoGoldDayTotal = viewModelMMemberGoldInfoGet.getGold_day_total();
                }
        }
        // This uses the same 0x7 mask as the read block, so any dirty bit rewrites both totals.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvGoldAllTotal, viewModelMMemberGoldInfoGoldAllTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvGoldDayTotal, viewModelMMemberGoldInfoGoldDayTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMemberGoldInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
