/*
 * Data-binding holder for the item_my_stock layout, keeping typed references to the item's
 * RecyclerView and date TextView plus a bindable MyStockInfo variable. Instances come either from
 * inflating the layout through the inflate overloads or from attaching to an existing view with
 * bind. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual work. Setting the variable is left abstract for a
 * subclass, while getMyStockInfo simply returns the protected field.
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

import com.peldevo.tour.api.pass.MyStockInfo;
import com.soldenor.joywalk.me.R;

public abstract class ItemMyStockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mrvItemStockDetails;

  @NonNull
  public final TextView mtvItemStockDate;

  @Bindable
  protected MyStockInfo mMyStockInfo;

  protected ItemMyStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mrvItemStockDetails, TextView mtvItemStockDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrvItemStockDetails = mrvItemStockDetails;
    this.mtvItemStockDate = mtvItemStockDate;
  }

  /**
   * Abstract here, so how the value is stored and pushed into the views is decided by the
   * implementing subclass.
   */
  public abstract void setMyStockInfo(@Nullable MyStockInfo myStockInfo);

  @Nullable
  public MyStockInfo getMyStockInfo() {
    return mMyStockInfo;
  }

  @NonNull
  public static ItemMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_stock under the given parent and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<ItemMyStockBinding>inflateInternal(inflater, R.layout.item_my_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemMyStockBinding>inflateInternal(inflater, R.layout.item_my_stock, null, false, component);
  }

  public static ItemMyStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_my_stock; the cast is needed because the base
    // bind returns a generic ViewDataBinding.
    return (ItemMyStockBinding)bind(component, view, R.layout.item_my_stock);
  }
}
