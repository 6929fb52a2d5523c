/*
 * Binds activity_sport, whose views include a map, by looking up 17 id-tagged views and the root
 * once into an 18-slot array and passing them to the parent class. The dirty-flag word, guarded by
 * the binding's lock, is set to bit 1 by invalidateAll, tested by hasPendingBindings and zeroed by
 * executeBindings. setVariable forwards only BR.viewModel to setViewModel, which keeps the model
 * without scheduling a rebind.
 */
package com.soldenor.joywalk.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportViewModel;

/**
 * Looks up the activity_sport views once when the binding is built and keeps the root FrameLayout.
 */
public class ActivitySportBindingImpl extends ActivitySportBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order differs from slot order. It starts with the gps text from
        // slot 1 and the close frame from slot 17. Then come the five button rows from 9, 13, 11,
        // 12 and 10, the MapView from 14, the five texts from 5, 6, 7, 15 and 16, and the signal
        // and map views from 2, 3, 4 and 8. If any slot holds a view of another type, its cast
        // throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (MapView) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[16], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carries before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone means the whole layout is due for a rebind.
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
            // A value that is not a SportViewModel throws ClassCastException; null is stored.
            setViewModel((SportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SportViewModel ViewModel) {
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
            // Zeroing under the lock makes hasPendingBindings false until invalidateAll runs.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Each id maps to one slot from 1 to 17; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gps, 1);
        sViewsWithIds.put(R.id.mview_gps_signal1, 2);
        sViewsWithIds.put(R.id.mview_gps_signal2, 3);
        sViewsWithIds.put(R.id.mview_gps_signal3, 4);
        sViewsWithIds.put(R.id.mtv_mileage, 5);
        sViewsWithIds.put(R.id.mtv_sport_average_duration, 6);
        sViewsWithIds.put(R.id.mtv_sport_average_speed, 7);
        sViewsWithIds.put(R.id.mview_sport_map, 8);
        sViewsWithIds.put(R.id.mll_btns, 9);
        sViewsWithIds.put(R.id.mll_sport_pause, 10);
        sViewsWithIds.put(R.id.mll_sport_continue, 11);
        sViewsWithIds.put(R.id.mll_sport_end, 12);
        sViewsWithIds.put(R.id.mll_map_level, 13);
        sViewsWithIds.put(R.id.mmap_sport_map, 14);
        sViewsWithIds.put(R.id.mtv_sport_map_mileage, 15);
        sViewsWithIds.put(R.id.mtv_sport_map_time, 16);
        sViewsWithIds.put(R.id.mfl_running_map_close, 17);
    }
}
