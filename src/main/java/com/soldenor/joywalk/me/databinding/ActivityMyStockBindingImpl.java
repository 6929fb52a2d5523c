/*
 * Fills the stock screen's views and keeps its refresh layout and list in step with
 * MyStockViewModel. Setting the view model, or a whole-value change to its orientation field, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * pushes values to the views. Refresh and load-more settings change only when the view model
 * changed or all was invalidated, while the list orientation updates on any dirty bit. The title
 * bar and the two stock-total text views are looked up by id but never written here.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;

public class ActivityMyStockBindingImpl extends ActivityMyStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and the two total views have no binding expressions and are found by id
        // into slots 3 to 5; the refresh layout (1), list (2) and root (0) complete the 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.mtv_stock_day_total, 4);
        sViewsWithIds.put(R.id.mtv_stock_all_total, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: 1 refresh layout, 2 list, 5 all-time total, 4 daily
        // total, 3 title bar.
        super(bindingComponent, root, 1
            , (com.brinerex.lib.SmartTwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.peldevo.tour.common.view.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found through their binding tags get the tag cleared.
        this.mdrlMyStockDetails.setTag(null);
        this.mrvMyStockDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the refresh settings and the
        // orientation.
        invalidateAll();
    }

    /**
     * Sets 0x4 instead of OR-ing it in, because 0x4 passes both the 0x6 and 0x7 masks and so
     * refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings.
     */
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
     * Returns false for ids other than BR.viewModel; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x2 makes the next pass reread the commands and switches and reregister the orientation
     * field.
     */
    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the orientation field, is observed; other slots return false and request no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0x1 and requests a rebind.
     */
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock so a change during this pass is kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOrientationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMore = false;
        boolean viewModelOrientationJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With only 0x1 dirty, the test 0x1 & 0x6 is 0, so the commands are not reread;
                // the block at the matching mask below is skipped too.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onAutoRefreshCommand
                    viewModelOnAutoRefreshCommand = viewModel.onAutoRefreshCommand;
                    // read viewModel.enableRefresh()
                    viewModelEnableRefresh = viewModel.enableRefresh();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.enableLoadMore()
                    viewModelEnableLoadMore = viewModel.enableLoadMore();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }


                if (viewModel != null) {
                    // read viewModel.orientation
                    viewModelOrientation = viewModel.orientation;
                }
                // Moves slot 0 to the current orientation field, or clears it when there is no
                // view model.
                updateRegistration(0, viewModelOrientation);


                // A missing field or value leaves this null, and safeUnbox then maps it to false.
                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }


                // read safeUnbox(viewModel.orientation.get())
                viewModelOrientationJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        // Example: 0x4 from invalidateAll gives 0x4 & 0x6 nonzero, so the load-more and refresh
        // switches and the three commands are applied again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mdrlMyStockDetails.setEnableLoadmore(viewModelEnableLoadMore);
            this.mdrlMyStockDetails.setEnableRefresh(viewModelEnableRefresh);
            com.peldevo.tour.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.mdrlMyStockDetails, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the layout manager is reset whenever orientation or the
            // view model changes.
            com.peldevo.tour.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.mrvMyStockDetails, viewModelOrientationJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orientation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
