/*
 * Holds typed references to the three views of the activity_sport_map layout, an AMap MapView and
 * two TextViews, together with a nullable SportMapViewModel. Callers obtain it through the static
 * inflate or bind methods, which pass R.layout.activity_sport_map to ViewDataBinding. The
 * non-deprecated overloads add DataBindingUtil's default component.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportMapViewModel;

public abstract class ActivitySportMapBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference, so the owner must forward lifecycle calls to the
   * MapView.
   */
  @NonNull
  public final MapView mmapSportMap;

  @NonNull
  public final TextView mtvSportMapMileage;

  @NonNull
  public final TextView mtvSportMapTime;

  @Bindable
  protected SportMapViewModel mViewModel;

  /**
   * The three views are stored as passed, with no null check.
   */
  protected ActivitySportMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mmapSportMap, TextView mtvSportMapMileage, TextView mtvSportMapTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmapSportMap = mmapSportMap;
    this.mtvSportMapMileage = mtvSportMapMileage;
    this.mtvSportMapTime = mtvSportMapTime;
  }

  public abstract void setViewModel(@Nullable SportMapViewModel viewModel);

  @Nullable
  public SportMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which can be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ActivitySportMapBinding>inflateInternal(inflater, R.layout.activity_sport_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters are applied at inflation.
    return ViewDataBinding.<ActivitySportMapBinding>inflateInternal(inflater, R.layout.activity_sport_map, null, false, component);
  }

  public static ActivitySportMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (ActivitySportMapBinding)bind(component, view, R.layout.activity_sport_map);
  }
}
