/*
 * Holds typed references to the activity_main views, a FrameLayout section container and three tab
 * TextViews, plus a bindable MainViewModel. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main, and passes the default
 * binding component when none is given. A concrete subclass finds the views, hands them to the
 * protected constructor and implements setViewModel, which is the only writer of mViewModel shown.
 */
package com.soldenor.joywalk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.main.R;
import com.soldenor.joywalk.main.mvvm.viewmodel.MainViewModel;

/**
 * Typed holder for the views of activity_main: the section container and the three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mflMain;

  @NonNull
  public final TextView mtvTabChallenge;

  @NonNull
  public final TextView mtvTabMe;

  @NonNull
  public final TextView mtvTabSport;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The four views are assigned once here and are final, so they cannot be replaced after the
   * binding is built.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mflMain, TextView mtvTabChallenge, TextView mtvTabMe, TextView mtvTabSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mflMain = mflMain;
    this.mtvTabChallenge = mtvTabChallenge;
    this.mtvTabMe = mtvTabMe;
    this.mtvTabSport = mtvTabSport;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both return the same kind
    // of binding for the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
