/*
 * Gives typed access to the activity_my_change layout through five final view fields (two
 * LinearLayouts, two TextViews and a TitleBar) and holds a nullable MyChangeViewModel that a
 * concrete subclass binds. The static inflate overloads build the views from the layout, bind
 * wraps a view already inflated from it, and every overload without a component argument delegates
 * with DataBindingUtil's default component.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeViewModel;

public abstract class ActivityMyChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mllMyChange;

  @NonNull
  public final TextView mtvMyChange;

  @NonNull
  public final TextView mtvWithdrawNow;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected MyChangeViewModel mViewModel;

  /**
   * The view fields are assigned once here and never reassigned; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityMyChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mllMyChange, TextView mtvMyChange, TextView mtvWithdrawNow, LinearLayout rule,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mllMyChange = mllMyChange;
    this.mtvMyChange = mtvMyChange;
    this.mtvWithdrawNow = mtvWithdrawNow;
    this.rule = rule;
    this.titleBar = titleBar;
  }

  /**
   * The concrete subclass decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyChangeViewModel viewModel);

  @Nullable
  public MyChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_change and attaches the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyChangeBinding>inflateInternal(inflater, R.layout.activity_my_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityMyChangeBinding>inflateInternal(inflater, R.layout.activity_my_change, null, false, component);
  }

  public static ActivityMyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_change.
    return (ActivityMyChangeBinding)bind(component, view, R.layout.activity_my_change);
  }
}
