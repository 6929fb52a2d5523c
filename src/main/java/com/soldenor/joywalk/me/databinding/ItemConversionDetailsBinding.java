/*
 * Abstract binding for item_conversion_details. It keeps the mrvItemDetails RecyclerView and the
 * mtvItemDate TextView from that layout, together with a nullable ConversionDetailsInfo. Its
 * static factories either inflate the layout or wrap an existing view through ViewDataBinding
 * helpers keyed on R.layout.item_conversion_details, and those helpers produce the concrete
 * subclass.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.api.pass.ConversionDetailsInfo;
import com.soldenor.joywalk.me.R;

public abstract class ItemConversionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mrvItemDetails;

  @NonNull
  public final TextView mtvItemDate;

  @Bindable
  protected ConversionDetailsInfo mConversionDetailsInfo;

  protected ItemConversionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mrvItemDetails, TextView mtvItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrvItemDetails = mrvItemDetails;
    this.mtvItemDate = mtvItemDate;
  }

  public abstract void setConversionDetailsInfo(
      @Nullable ConversionDetailsInfo conversionDetailsInfo);

  @Nullable
  public ConversionDetailsInfo getConversionDetailsInfo() {
    return mConversionDetailsInfo;
  }

  @NonNull
  public static ItemConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's root and attachToRoot choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<ItemConversionDetailsBinding>inflateInternal(inflater, R.layout.item_conversion_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemConversionDetailsBinding>inflateInternal(inflater, R.layout.item_conversion_details, null, false, component);
  }

  public static ItemConversionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's result, so the view must have been inflated from item_conversion_details
    // for this binding type to come back.
    return (ItemConversionDetailsBinding)bind(component, view, R.layout.item_conversion_details);
  }
}
