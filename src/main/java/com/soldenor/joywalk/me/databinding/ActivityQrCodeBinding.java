/*
 * Binds the activity_qr_code layout to typed view fields and a QrCodeViewModel on top of
 * ViewDataBinding. The static inflate methods create the view hierarchy, and bind wraps an
 * existing one. Both reach the protected constructor through the library. The view model is set
 * through the abstract setViewModel and read back with getViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.QrCodeViewModel;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {

  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * The field has the same name as its type, so inside this class an expression using the simple
   * name Guideline refers to this field. Static members of the type need the qualified name
   * androidx.constraintlayout.widget.Guideline.
   */
  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final FrameLayout mflQrCode;

  @NonNull
  public final ImageView mivQrCode;

  @NonNull
  public final TextView mtvInviteCode;

  /**
   * Views must be passed in this order. The super call comes first, and then each final field is
   * assigned exactly once.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline Guideline, FrameLayout mflQrCode, ImageView mivQrCode, TextView mtvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Guideline = Guideline;
    this.mflQrCode = mflQrCode;
    this.mivQrCode = mivQrCode;
    this.mtvInviteCode = mtvInviteCode;
  }

  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which makes this the overload to call without a
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot is false, so the view is left detached and the caller adds
    // binding.getRoot() wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of activity_qr_code and casts the ViewDataBinding result to this
    // class.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
