/*
 * Keeps the refresh layout and list of a conversion-details screen in step with a
 * ConversionDetailsViewModel. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x2,
 * a change of the watched orientation field sets 0x1, and invalidateAll sets 0x4. Each of these
 * calls requestRebind, which posts one executeBindings pass to the main looper. That pass takes
 * and clears the bits under the lock, then uses them to choose which view setters to run.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

/**
 * Binds a ConversionDetailsViewModel to the refresh layout and list. The only observed value is
 * viewModel.orientation, registered as local field 0.
 */
public class FragmentConversionDetailsBindingImpl extends FragmentConversionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings places only views tagged "layout/..._N" or "binding_N"; no
        // view is found by its id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root layout, 1 the refresh layout and 2 the list,
        // as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, for viewModel.orientation, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.brinerex.lib.SmartTwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the string tags that mapBindings read the slot numbers from.
        this.mboundView0.setTag(null);
        this.mdrlConversionDetails.setTag(null);
        this.mrvConversionDetails.setTag(null);
        // Storing the binding on the root makes a later mapBindings pass over an enclosing tree
        // skip this root and its children.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x4 and the
        // first pass still runs every setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone reaches both branches of executeBindings, since 0x4 & 0x6 and
                // 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is owed; executePendingBindings returns without
            // binding when this is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel) variable);
        }
        else {
            // For any other id nothing is stored, and the caller learns from false that this
            // binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This only marks the view model as changed; its values are read in the next pass. A
            // null view model there leaves both enable flags false and all three commands null.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on the binding itself, a BaseObservable, that viewModel
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrientation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrientation, int fieldId) {
        // ObservableField.set notifies with property id 0, BR._all, so a new orientation value
        // takes this path; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together means a change that arrives during this pass
            // sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnAutoRefreshCommand = null;
        boolean viewModelEnableRefresh = false;
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOrientationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOrientation = null;
        com.peldevo.tour.common.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMore = false;
        boolean viewModelOrientationJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The refresh settings are read only when the view model or everything changed; an
                // orientation change alone (0x1) skips them.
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
                // Moves the watch to the current view model's field; the same field leaves the
                // registration as it is, and null stops watching.
                updateRegistration(0, viewModelOrientation);


                if (viewModelOrientation != null) {
                    // read viewModel.orientation.get()
                    viewModelOrientationGet = viewModelOrientation.get();
                }


                // read safeUnbox(viewModel.orientation.get())
                viewModelOrientationJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGet);
        }
        // For example, after orientation.set(true) the bits are 0x1, so 0x1 & 0x6 is 0 and only
        // the layout manager below is set again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mdrlConversionDetails.setEnableLoadmore(viewModelEnableLoadMore);
            this.mdrlConversionDetails.setEnableRefresh(viewModelEnableRefresh);
            com.peldevo.tour.common.binding.viewadapter.daisyrefresh.ViewAdapter.onRefreshCommand(this.mdrlConversionDetails, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, viewModelOnAutoRefreshCommand);
        }
        // A missing view model or field unboxes to false, which is what setLinearLayoutManager
        // then receives.
        if ((dirtyFlags & 0x7L) != 0) {

            com.peldevo.tour.common.binding.viewadapter.recycleview.ViewAdapter.setLinearLayoutManager(this.mrvConversionDetails, viewModelOrientationJavaLangBooleanFalse);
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
