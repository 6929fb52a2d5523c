/*
 * Abstract binding for item_income_expenditure. It holds the mrvItemDetails RecyclerView and the
 * mtvItemDate TextView from that layout, plus a nullable IncomeExpenditureDetails variable. Each
 * static factory goes through a ViewDataBinding helper keyed on R.layout.item_income_expenditure,
 * which creates the concrete subclass; callers then supply data with setIncomeExpenditureDetails.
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

public abstract class ItemIncomeExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mrvItemDetails;

  @NonNull
  public final TextView mtvItemDate;

  @Bindable
  protected IncomeExpenditureDetails mIncomeExpenditureDetails;

  protected ItemIncomeExpenditureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mrvItemDetails, TextView mtvItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrvItemDetails = mrvItemDetails;
    this.mtvItemDate = mtvItemDate;
  }

  public abstract void setIncomeExpenditureDetails(
      @Nullable IncomeExpenditureDetails incomeExpenditureDetails);

  @Nullable
  public IncomeExpenditureDetails getIncomeExpenditureDetails() {
    return mIncomeExpenditureDetails;
  }

  @NonNull
  public static ItemIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component and the caller's root and attachToRoot flags.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemIncomeExpenditureBinding>inflateInternal(inflater, R.layout.item_income_expenditure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root view and no
    // container layout parameters are applied.
    return ViewDataBinding.<ItemIncomeExpenditureBinding>inflateInternal(inflater, R.layout.item_income_expenditure, null, false, component);
  }

  public static ItemIncomeExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeExpenditureBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on item_income_expenditure and its result is cast, so the view must come
    // from that layout to yield this binding.
    return (ItemIncomeExpenditureBinding)bind(component, view, R.layout.item_income_expenditure);
  }
}
