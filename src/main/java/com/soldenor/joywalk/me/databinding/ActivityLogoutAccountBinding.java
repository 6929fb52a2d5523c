/*
 * Gives typed access to the activity_logout_account layout through one TextView field and holds a
 * nullable LogoutAccountViewModel whose binding is left to a concrete subclass. Instances come
 * from the static inflate overloads, which build the views from the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it.
 * Every overload without a component argument delegates with DataBindingUtil's default component.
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

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.LogoutAccountViewModel;

public abstract class ActivityLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView mtvLogoutNext;

  @Bindable
  protected LogoutAccountViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityLogoutAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mtvLogoutNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvLogoutNext = mtvLogoutNext;
  }

  /**
   * The concrete subclass decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable LogoutAccountViewModel viewModel);

  @Nullable
  public LogoutAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, null, false, component);
  }

  public static ActivityLogoutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logout_account.
    return (ActivityLogoutAccountBinding)bind(component, view, R.layout.activity_logout_account);
  }
}
