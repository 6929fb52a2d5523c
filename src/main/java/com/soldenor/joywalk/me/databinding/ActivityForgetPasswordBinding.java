/*
 * Declares the typed view fields of activity_forget_password and the inflate and bind entry points
 * that create a binding for it. Each static overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_forget_password, and uses the default binding component when none is
 * passed. The protected constructor fixes the two views for the binding's lifetime. The view model
 * is held in mViewModel, which a subclass's setViewModel writes and getViewModel reads back.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.ForgetPasswordViewModel;

/**
 * Binding for activity_forget_password. It exposes the phone input and the next button, and a
 * ForgetPasswordViewModel variable; subclasses supply setViewModel.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * Final and non-null, it is assigned once by the constructor from the mapped view tree.
   */
  @NonNull
  public final EditText medtForgerPhone;

  @NonNull
  public final TextView mtvForgetNext;

  /**
   * Null until setViewModel runs; no code here checks it.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText medtForgerPhone, TextView mtvForgetNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medtForgerPhone = medtForgerPhone;
    this.mtvForgetNext = mtvForgetNext;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the root is
    // left detached.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_forget_password tree.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
