/*
 * Declares the typed binding for activity_setting: eight final views passed in by the constructor,
 * plus a bindable model that a subclass writes through setViewModel and getViewModel returns. The
 * static inflate and bind overloads resolve R.layout.activity_setting through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.SettingViewModel;

/**
 * Binding for activity_setting. It exposes the setting rows, the version and cache labels and the
 * logout view, and a SettingViewModel variable; subclasses supply setViewModel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl supplies the view at slot 6 (mtv_cache_size).
   */
  @NonNull
  public final TextView mtvCacheSize;

  @NonNull
  public final TextView mtvLogout;

  @NonNull
  public final TextView mtvSettingVersionName;

  /**
   * The setting rows are LinearLayouts; the Impl fills them from slots 1, 2, 3, 5 and 7.
   */
  @NonNull
  public final LinearLayout settingAboutUs;

  @NonNull
  public final LinearLayout settingCancellation;

  @NonNull
  public final LinearLayout settingCheckUpdata;

  @NonNull
  public final LinearLayout settingClearCache;

  @NonNull
  public final LinearLayout settingUserInfo;

  /**
   * Null until a subclass's setViewModel assigns it; protected so that subclass can write it
   * directly.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass must pass its views
   * in this same order, not slot order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mtvCacheSize, TextView mtvLogout, TextView mtvSettingVersionName,
      LinearLayout settingAboutUs, LinearLayout settingCancellation,
      LinearLayout settingCheckUpdata, LinearLayout settingClearCache,
      LinearLayout settingUserInfo) {
    // _localFieldCount tells the base class how many observables to track;
    // ActivitySettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvCacheSize = mtvCacheSize;
    this.mtvLogout = mtvLogout;
    this.mtvSettingVersionName = mtvSettingVersionName;
    this.settingAboutUs = settingAboutUs;
    this.settingCancellation = settingCancellation;
    this.settingCheckUpdata = settingCheckUpdata;
    this.settingClearCache = settingClearCache;
    this.settingUserInfo = settingUserInfo;
  }

  /**
   * The subclass owns how the model is stored and whether any rebind follows.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here as
    // ActivitySettingBinding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the result to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
