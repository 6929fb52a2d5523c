/*
 * Abstract binding for item_my_change_month. It keeps the mrvItemMyChangeDetails RecyclerView and
 * the mtvItemMyChangeMouth TextView, and it carries a nullable IncomeExpenditureDetails, the same
 * variable type as the item_income_expenditure binding but for a different layout. Its static
 * factories inflate item_my_change_month or wrap an existing view through ViewDataBinding helpers
 * that build the concrete subclass.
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

import com.peldevo.tour.api.task.IncomeExpenditureDetails;
import com.soldenor.joywalk.me.R;

public abstract class ItemMyChangeMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mrvItemMyChangeDetails;

  @NonNull
  public final TextView mtvItemMyChangeMouth;

  @Bindable
  protected IncomeExpenditureDetails mIncomeExpenditureDetails;

  protected ItemMyChangeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mrvItemMyChangeDetails, TextView mtvItemMyChangeMouth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrvItemMyChangeDetails = mrvItemMyChangeDetails;
    this.mtvItemMyChangeMouth = mtvItemMyChangeMouth;
  }

  public abstract void setIncomeExpenditureDetails(
      @Nullable IncomeExpenditureDetails incomeExpenditureDetails);

  @Nullable
  public IncomeExpenditureDetails getIncomeExpenditureDetails() {
    return mIncomeExpenditureDetails;
  }

  @NonNull
  public static ItemMyChangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyChangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false and a non-null root, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMyChangeMonthBinding>inflateInternal(inflater, R.layout.item_my_change_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyChangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyChangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters apply and the caller must attach the
    // root view itself.
    return ViewDataBinding.<ItemMyChangeMonthBinding>inflateInternal(inflater, R.layout.item_my_change_month, null, false, component);
  }

  public static ItemMyChangeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyChangeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on item_my_change_month and cast to this type, so only a view inflated from that
    // layout gives back this binding.
    return (ItemMyChangeMonthBinding)bind(component, view, R.layout.item_my_change_month);
  }
}
