/*
 * Holds typed references to the views of the activity_sport layout, including an AMap MapView,
 * together with a nullable SportViewModel. The static inflate and bind methods pass
 * R.layout.activity_sport to ViewDataBinding, and the protected constructor stores the views it
 * receives in final fields. Two-argument and three-argument calls fall through to deprecated
 * overloads that take an explicit binding component.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportViewModel;

public abstract class ActivitySportBinding extends ViewDataBinding {
  @NonNull
  public final TextView gps;

  /**
   * Of all the view fields, this is the only FrameLayout.
   */
  @NonNull
  public final FrameLayout mflRunningMapClose;

  @NonNull
  public final LinearLayout mllBtns;

  @NonNull
  public final LinearLayout mllMapLevel;

  @NonNull
  public final LinearLayout mllSportContinue;

  @NonNull
  public final LinearLayout mllSportEnd;

  @NonNull
  public final LinearLayout mllSportPause;

  /**
   * Only a reference is kept here. The AMap MapView needs its lifecycle methods called by whatever
   * owns this binding.
   */
  @NonNull
  public final MapView mmapSportMap;

  @NonNull
  public final TextView mtvMileage;

  @NonNull
  public final TextView mtvSportAverageDuration;

  @NonNull
  public final TextView mtvSportAverageSpeed;

  @NonNull
  public final TextView mtvSportMapMileage;

  @NonNull
  public final TextView mtvSportMapTime;

  /**
   * mviewGpsSignal1, mviewGpsSignal2 and mviewGpsSignal3 are typed as plain View, so only
   * View-level properties such as visibility or background can be set on them without a cast.
   */
  @NonNull
  public final View mviewGpsSignal1;

  @NonNull
  public final View mviewGpsSignal2;

  @NonNull
  public final View mviewGpsSignal3;

  @NonNull
  public final View mviewSportMap;

  @Bindable
  protected SportViewModel mViewModel;

  /**
   * The view arguments are assigned in the declared order and are not checked for null.
   * _localFieldCount is passed straight to the superclass.
   */
  protected ActivitySportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gps, FrameLayout mflRunningMapClose, LinearLayout mllBtns, LinearLayout mllMapLevel,
      LinearLayout mllSportContinue, LinearLayout mllSportEnd, LinearLayout mllSportPause,
      MapView mmapSportMap, TextView mtvMileage, TextView mtvSportAverageDuration,
      TextView mtvSportAverageSpeed, TextView mtvSportMapMileage, TextView mtvSportMapTime,
      View mviewGpsSignal1, View mviewGpsSignal2, View mviewGpsSignal3, View mviewSportMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gps = gps;
    this.mflRunningMapClose = mflRunningMapClose;
    this.mllBtns = mllBtns;
    this.mllMapLevel = mllMapLevel;
    this.mllSportContinue = mllSportContinue;
    this.mllSportEnd = mllSportEnd;
    this.mllSportPause = mllSportPause;
    this.mmapSportMap = mmapSportMap;
    this.mtvMileage = mtvMileage;
    this.mtvSportAverageDuration = mtvSportAverageDuration;
    this.mtvSportAverageSpeed = mtvSportAverageSpeed;
    this.mtvSportMapMileage = mtvSportMapMileage;
    this.mtvSportMapTime = mtvSportMapTime;
    this.mviewGpsSignal1 = mviewGpsSignal1;
    this.mviewGpsSignal2 = mviewGpsSignal2;
    this.mviewGpsSignal3 = mviewGpsSignal3;
    this.mviewSportMap = mviewSportMap;
  }

  public abstract void setViewModel(@Nullable SportViewModel viewModel);

  @Nullable
  public SportViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySportBinding>inflateInternal(inflater, R.layout.activity_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivitySportBinding>inflateInternal(inflater, R.layout.activity_sport, null, false, component);
  }

  public static ActivitySportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ActivitySportBinding)bind(component, view, R.layout.activity_sport);
  }
}
