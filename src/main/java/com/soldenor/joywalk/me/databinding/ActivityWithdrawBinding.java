/*
 * Exposes the views of the activity_withdraw layout as typed final fields and carries a
 * WithdrawViewModel, extending ViewDataBinding. The static inflate methods inflate the layout and
 * bind wraps an existing view. In both cases the library builds the concrete subclass and passes
 * every view into the protected constructor. setViewModel is abstract, while getViewModel returns
 * whatever mViewModel currently holds.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  @Bindable
  protected WithdrawViewModel mViewModel;

  @NonNull
  public final RelativeLayout mrlWithdraw1;

  @NonNull
  public final RelativeLayout mrlWithdraw2;

  @NonNull
  public final RelativeLayout mrlWithdraw3;

  @NonNull
  public final RelativeLayout mrlWithdraw4;

  @NonNull
  public final TextView mtvAccountBalance;

  @NonNull
  public final TextView mtvAlipayBind;

  @NonNull
  public final TextView mtvWithdraw;

  @NonNull
  public final TextView mtvWithdrawFee1;

  @NonNull
  public final TextView mtvWithdrawFee2;

  @NonNull
  public final TextView mtvWithdrawFee3;

  @NonNull
  public final TextView mtvWithdrawFee4;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mviewNewcomers;

  /**
   * Argument order matters. There are four RelativeLayout and seven TextView parameters, and
   * swapping two of the same type compiles fine but leaves fields pointing at the wrong views.
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mrlWithdraw1, RelativeLayout mrlWithdraw2, RelativeLayout mrlWithdraw3,
      RelativeLayout mrlWithdraw4, TextView mtvAccountBalance, TextView mtvAlipayBind,
      TextView mtvWithdraw, TextView mtvWithdrawFee1, TextView mtvWithdrawFee2,
      TextView mtvWithdrawFee3, TextView mtvWithdrawFee4, View mviewNewcomers) {
    // super must come first in Java, so ViewDataBinding holds the component and root before the
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlWithdraw1 = mrlWithdraw1;
    this.mrlWithdraw2 = mrlWithdraw2;
    this.mrlWithdraw3 = mrlWithdraw3;
    this.mrlWithdraw4 = mrlWithdraw4;
    this.mtvAccountBalance = mtvAccountBalance;
    this.mtvAlipayBind = mtvAlipayBind;
    this.mtvWithdraw = mtvWithdraw;
    this.mtvWithdrawFee1 = mtvWithdrawFee1;
    this.mtvWithdrawFee2 = mtvWithdrawFee2;
    this.mtvWithdrawFee3 = mtvWithdrawFee3;
    this.mtvWithdrawFee4 = mtvWithdrawFee4;
    this.mviewNewcomers = mviewNewcomers;
  }

  /**
   * Abstract, so storing the model and updating the views belongs to a concrete subclass.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is the path to use when no custom
    // component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw with the given parent and attach flag. With
    // attachToRoot true and a non-null root, the new view is added to that root.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The result is detached and the root
    // element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_withdraw view and casts the base ViewDataBinding result
    // to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
