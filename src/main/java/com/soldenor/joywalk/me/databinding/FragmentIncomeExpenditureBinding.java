/*
 * Connects the fragment_income_expenditure layout to typed fields for a
 * SmartTwinklingRefreshLayout and a RecyclerView, and holds an IncomeExpenditureViewModel on top
 * of ViewDataBinding. An instance comes from the static inflate methods, which create the views,
 * or from bind, which wraps an existing view. Either way the library constructs the concrete
 * subclass through the protected constructor. setViewModel is abstract, and getViewModel returns
 * the current mViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.IncomeExpenditureViewModel;

public abstract class FragmentIncomeExpenditureBinding extends ViewDataBinding {

  @Bindable
  protected IncomeExpenditureViewModel mViewModel;

  @NonNull
  public final SmartTwinklingRefreshLayout mdrlIncomeExpenditure;

  @NonNull
  public final RecyclerView mrvIncomeExpenditure;

  /**
   * Expects the refresh layout first and the RecyclerView second. The super call precedes the two
   * one-time field assignments.
   */
  protected FragmentIncomeExpenditureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTwinklingRefreshLayout mdrlIncomeExpenditure,
      RecyclerView mrvIncomeExpenditure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdrlIncomeExpenditure = mdrlIncomeExpenditure;
    this.mrvIncomeExpenditure = mrvIncomeExpenditure;
  }

  /**
   * Abstract, so storing the model and pushing it into the views is the job of a concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable IncomeExpenditureViewModel viewModel);

  @Nullable
  public IncomeExpenditureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a container and attachToRoot false, the container's layout params apply but the view is
    // not added, so whoever owns the view must attach it.
    return ViewDataBinding.<FragmentIncomeExpenditureBinding>inflateInternal(inflater, R.layout.fragment_income_expenditure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeExpenditureBinding>inflateInternal(inflater, R.layout.fragment_income_expenditure, null, false, component);
  }

  public static FragmentIncomeExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeExpenditureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing fragment_income_expenditure view and casts the ViewDataBinding from the
    // base bind to this type.
    return (FragmentIncomeExpenditureBinding)bind(component, view, R.layout.fragment_income_expenditure);
  }
}
