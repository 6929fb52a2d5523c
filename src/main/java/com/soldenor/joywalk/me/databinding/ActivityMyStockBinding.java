/*
 * Declares the typed view handles and view-model slot for the my-stock layout, with static entry
 * points that inflate or bind R.layout.activity_my_stock. Overloads without a component pass
 * DataBindingUtil's default component and then delegate to the overloads that take one. Those end
 * in ViewDataBinding.inflateInternal or bind. The concrete class fills the view fields and
 * implements setViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.common.view.TitleBar;
import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyStockViewModel;

public abstract class ActivityMyStockBinding extends ViewDataBinding {

  @NonNull
  public final SmartTwinklingRefreshLayout mdrlMyStockDetails;

  @NonNull
  public final RecyclerView mrvMyStockDetails;

  @NonNull
  public final TextView mtvStockAllTotal;

  @NonNull
  public final TextView mtvStockDayTotal;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This is the view model last passed to setViewModel; it is null until then.
   */
  @Bindable
  protected MyStockViewModel mViewModel;

  /**
   * The arguments arrive already cast from the concrete class's bindings array, and the local
   * field count is passed on unchanged to ViewDataBinding.
   */
  protected ActivityMyStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTwinklingRefreshLayout mdrlMyStockDetails, RecyclerView mrvMyStockDetails,
      TextView mtvStockAllTotal, TextView mtvStockDayTotal, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdrlMyStockDetails = mdrlMyStockDetails;
    this.mrvMyStockDetails = mrvMyStockDetails;
    this.mtvStockAllTotal = mtvStockAllTotal;
    this.mtvStockDayTotal = mtvStockDayTotal;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and request a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable MyStockViewModel viewModel);

  @Nullable
  public MyStockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityMyStockBinding>inflateInternal(inflater, R.layout.activity_my_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached.
    return ViewDataBinding.<ActivityMyStockBinding>inflateInternal(inflater, R.layout.activity_my_stock, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_stock, using the default component.
   */
  public static ActivityMyStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_my_stock.
    return (ActivityMyStockBinding)bind(component, view, R.layout.activity_my_stock);
  }
}
