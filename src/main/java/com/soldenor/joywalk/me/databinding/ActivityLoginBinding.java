/*
 * Declares the typed views of activity_login: a TitleBar, a phone EditText, a get-code TextView,
 * an agreement CheckBox and its TextView, plus a LoginViewModel slot. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with R.layout.activity_login, and
 * supply the default binding component when none is given. A subclass builds the views, passes
 * them to the protected constructor and writes mViewModel through setViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginViewModel;

/**
 * Binding for activity_login. It exposes the title bar, phone input, code button and agreement
 * views, and a LoginViewModel variable; subclasses supply setViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar loginTitle;

  @NonNull
  public final TextView mbtnGetCode;

  @NonNull
  public final CheckBox mchechAgreement;

  @NonNull
  public final TextView mtvAgreement;

  @NonNull
  public final EditText mtvLoginPhone;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive by position. mbtnGetCode and mtvAgreement share the TextView type, so only
   * their order keeps them apart.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar loginTitle, TextView mbtnGetCode, CheckBox mchechAgreement, TextView mtvAgreement,
      EditText mtvLoginPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTitle = loginTitle;
    this.mbtnGetCode = mbtnGetCode;
    this.mchechAgreement = mchechAgreement;
    this.mtvAgreement = mtvAgreement;
    this.mtvLoginPhone = mtvLoginPhone;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
