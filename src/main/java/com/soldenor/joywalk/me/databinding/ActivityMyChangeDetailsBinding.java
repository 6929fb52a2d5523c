/*
 * Gives typed access to the activity_my_change_details layout through two final view fields, a
 * SmartTwinklingRefreshLayout and a RecyclerView, and holds a nullable MyChangeDetailsViewModel
 * that a concrete subclass binds. Instances come from the static inflate overloads, which build
 * the views from the layout, or from bind, which wraps a view already inflated from it. Every
 * overload without a component argument delegates with DataBindingUtil's default component.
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
import com.soldenor.joywalk.me.mvvm.viewmodel.MyChangeDetailsViewModel;

public abstract class ActivityMyChangeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SmartTwinklingRefreshLayout mdrlMyChangeDetails;

  @NonNull
  public final RecyclerView mrvMyChangeDetails;

  @Bindable
  protected MyChangeDetailsViewModel mViewModel;

  /**
   * Both view fields are assigned once here; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  protected ActivityMyChangeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTwinklingRefreshLayout mdrlMyChangeDetails,
      RecyclerView mrvMyChangeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdrlMyChangeDetails = mdrlMyChangeDetails;
    this.mrvMyChangeDetails = mrvMyChangeDetails;
  }

  /**
   * The concrete subclass decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyChangeDetailsViewModel viewModel);

  @Nullable
  public MyChangeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_change_details and attaches the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyChangeDetailsBinding>inflateInternal(inflater, R.layout.activity_my_change_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityMyChangeDetailsBinding>inflateInternal(inflater, R.layout.activity_my_change_details, null, false, component);
  }

  public static ActivityMyChangeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyChangeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_change_details.
    return (ActivityMyChangeDetailsBinding)bind(component, view, R.layout.activity_my_change_details);
  }
}
