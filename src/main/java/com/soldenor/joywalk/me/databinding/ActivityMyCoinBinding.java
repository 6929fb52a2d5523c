/*
 * Declares the typed view handles and view-model slot for the my-coin layout, together with static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_coin. The no-component
 * overloads pass DataBindingUtil's default component. The concrete class fills the view fields and
 * implements setViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyCoinViewModel;

public abstract class ActivityMyCoinBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mflDetails;

  @NonNull
  public final TextView mtvConversionDetails;

  @NonNull
  public final TextView mtvGoldAllTotal;

  @NonNull
  public final TextView mtvGoldDayTotal;

  @NonNull
  public final TextView mtvIncomeExpenditure;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the view model last given to setViewModel; it is null until one is set.
   */
  @Bindable
  protected MyCoinViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the concrete class's bindings array, and the local
   * field count is passed on to ViewDataBinding.
   */
  protected ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mflDetails, TextView mtvConversionDetails, TextView mtvGoldAllTotal,
      TextView mtvGoldDayTotal, TextView mtvIncomeExpenditure, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mflDetails = mflDetails;
    this.mtvConversionDetails = mtvConversionDetails;
    this.mtvGoldAllTotal = mtvGoldAllTotal;
    this.mtvGoldDayTotal = mtvGoldDayTotal;
    this.mtvIncomeExpenditure = mtvIncomeExpenditure;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views refresh on the next
   * binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable MyCoinViewModel viewModel);

  @Nullable
  public MyCoinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent layout params.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_coin, using the default component.
   */
  public static ActivityMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_my_coin; bind works from the view's layout, not
    // from this class.
    return (ActivityMyCoinBinding)bind(component, view, R.layout.activity_my_coin);
  }
}
