/*
 * Connects the fragment_conversion_details layout to typed fields for its
 * SmartTwinklingRefreshLayout and RecyclerView, and holds a ConversionDetailsViewModel, extending
 * ViewDataBinding. The static inflate methods create the views and bind wraps an existing view.
 * The library then builds the concrete subclass and passes both views into the protected
 * constructor. The model is stored through the abstract setViewModel and read with getViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConversionDetailsViewModel;

public abstract class FragmentConversionDetailsBinding extends ViewDataBinding {

  @Bindable
  protected ConversionDetailsViewModel mViewModel;

  @NonNull
  public final SmartTwinklingRefreshLayout mdrlConversionDetails;

  @NonNull
  public final RecyclerView mrvConversionDetails;

  /**
   * The refresh layout comes before the RecyclerView here. super runs first, then both final
   * fields are set once.
   */
  protected FragmentConversionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTwinklingRefreshLayout mdrlConversionDetails,
      RecyclerView mrvConversionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdrlConversionDetails = mdrlConversionDetails;
    this.mrvConversionDetails = mrvConversionDetails;
  }

  /**
   * Abstract, so the code that stores the model and refreshes the views sits in a concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ConversionDetailsViewModel viewModel);

  @Nullable
  public ConversionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a fragment, inflate(inflater, container, false) lets container supply layout params
    // while the fragment system attaches the view itself.
    return ViewDataBinding.<FragmentConversionDetailsBinding>inflateInternal(inflater, R.layout.fragment_conversion_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is null, attachToRoot is false, and the returned view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversionDetailsBinding>inflateInternal(inflater, R.layout.fragment_conversion_details, null, false, component);
  }

  public static FragmentConversionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists for fragment_conversion_details and casts the base
    // ViewDataBinding result to this class.
    return (FragmentConversionDetailsBinding)bind(component, view, R.layout.fragment_conversion_details);
  }
}
