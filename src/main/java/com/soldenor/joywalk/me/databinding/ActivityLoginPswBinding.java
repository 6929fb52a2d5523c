/*
 * Gives typed handles to the views of the activity_login_psw layout and holds a nullable
 * LoginPswViewModel, while the actual pushing of values into views is left to a concrete subclass.
 * Instances come from the static inflate overloads, which build the view tree from the layout, or
 * from bind, which wraps a view already inflated from it. Every overload without a component
 * argument delegates with DataBindingUtil's default component.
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

import com.peldevo.tour.common.view.TitleBar;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel;

/**
 * The six view fields are final and set once in the constructor, so they point at the same views
 * for the binding's whole life.
 */
public abstract class ActivityLoginPswBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar loginPswTitle;

  @NonNull
  public final TextView mbtnPswLogin;

  @NonNull
  public final EditText medtPswPassword;

  @NonNull
  public final EditText medtPswPhone;

  @NonNull
  public final TextView mtvForgetPsw;

  @NonNull
  public final View mviewEyePsw;

  @Bindable
  protected LoginPswViewModel mViewModel;

  protected ActivityLoginPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar loginPswTitle, TextView mbtnPswLogin, EditText medtPswPassword,
      EditText medtPswPhone, TextView mtvForgetPsw, View mviewEyePsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPswTitle = loginPswTitle;
    this.mbtnPswLogin = mbtnPswLogin;
    this.medtPswPassword = medtPswPassword;
    this.medtPswPhone = medtPswPhone;
    this.mtvForgetPsw = mtvForgetPsw;
    this.mviewEyePsw = mviewEyePsw;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginPswViewModel viewModel);

  @Nullable
  public LoginPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_psw and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityLoginPswBinding>inflateInternal(inflater, R.layout.activity_login_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment the tree stands alone, and the caller places the
    // returned root view itself.
    return ViewDataBinding.<ActivityLoginPswBinding>inflateInternal(inflater, R.layout.activity_login_psw, null, false, component);
  }

  public static ActivityLoginPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_psw.
    return (ActivityLoginPswBinding)bind(component, view, R.layout.activity_login_psw);
  }
}
