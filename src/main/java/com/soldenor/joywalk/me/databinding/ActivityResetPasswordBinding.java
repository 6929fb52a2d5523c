/*
 * Declares the typed binding for activity_reset_password: five final view fields set once by the
 * constructor, plus a bindable model that subclasses write through setViewModel and getViewModel
 * reads back. The static inflate and bind methods resolve the layout resource and delegate to
 * ViewDataBinding. The shorter overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads that take a component.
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
import com.soldenor.joywalk.me.mvvm.viewmodel.ResetPasswordViewModel;

/**
 * Binding for activity_reset_password. It exposes both password inputs, their eye toggles and the
 * confirm button, and a ResetPasswordViewModel variable; subclasses supply setViewModel.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the Impl fills it from slot 3.
   */
  @NonNull
  public final EditText medtConfirmPassword;

  @NonNull
  public final EditText medtResetPassword;

  @NonNull
  public final TextView mtvConfirm;

  /**
   * Typed as plain View, so callers needing a subclass type must cast it themselves.
   */
  @NonNull
  public final View mviewEyeConfirmPsw;

  @NonNull
  public final View mviewEyeResetPsw;

  /**
   * Protected so the subclass can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the Impl passes 0. The
   * five views arrive already resolved from the layout.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText medtConfirmPassword, EditText medtResetPassword, TextView mtvConfirm,
      View mviewEyeConfirmPsw, View mviewEyeResetPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medtConfirmPassword = medtConfirmPassword;
    this.medtResetPassword = medtResetPassword;
    this.mtvConfirm = mtvConfirm;
    this.mviewEyeConfirmPsw = mviewEyeConfirmPsw;
    this.mviewEyeResetPsw = mviewEyeResetPsw;
  }

  /**
   * The subclass decides how the model is stored; here that is ActivityResetPasswordBindingImpl.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated tree is added to root; false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and attachToRoot false, so the
    // returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
