/*
 * Holds typed references to the views of the activity_sign_in layout together with a nullable
 * SignInViewModel. Callers get an instance from one of the static inflate or bind methods, which
 * pass R.layout.activity_sign_in to ViewDataBinding, and the protected constructor stores the
 * views it is handed in final fields. The non-deprecated overloads forward to the deprecated ones
 * with DataBindingUtil's default component. getViewModel reads mViewModel back, while setViewModel
 * is abstract, so a concrete subclass has to supply it.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SignInViewModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Where an expression could mean either, Java reads
   * Guideline as this field, so a static member of the Guideline class needs its qualified name
   * here.
   */
  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final LinearLayout LinearLayout;

  /**
   * mllSignInDay1 to mllSignInDay6 are LinearLayouts, but mllSignInDay7 below is a RelativeLayout,
   * so code that loops over all seven must use their common View type.
   */
  @NonNull
  public final LinearLayout mllSignInDay1;

  @NonNull
  public final LinearLayout mllSignInDay2;

  @NonNull
  public final LinearLayout mllSignInDay3;

  @NonNull
  public final LinearLayout mllSignInDay4;

  @NonNull
  public final LinearLayout mllSignInDay5;

  @NonNull
  public final LinearLayout mllSignInDay6;

  @NonNull
  public final RelativeLayout mllSignInDay7;

  /**
   * There are seven mtvGoldDay and seven mtvSignInDay TextViews, numbered 1 to 7 like the day
   * containers above.
   */
  @NonNull
  public final TextView mtvGoldDay1;

  @NonNull
  public final TextView mtvGoldDay2;

  @NonNull
  public final TextView mtvGoldDay3;

  @NonNull
  public final TextView mtvGoldDay4;

  @NonNull
  public final TextView mtvGoldDay5;

  @NonNull
  public final TextView mtvGoldDay6;

  @NonNull
  public final TextView mtvGoldDay7;

  @NonNull
  public final TextView mtvSignIn;

  @NonNull
  public final TextView mtvSignInDay1;

  @NonNull
  public final TextView mtvSignInDay2;

  @NonNull
  public final TextView mtvSignInDay3;

  @NonNull
  public final TextView mtvSignInDay4;

  @NonNull
  public final TextView mtvSignInDay5;

  @NonNull
  public final TextView mtvSignInDay6;

  @NonNull
  public final TextView mtvSignInDay7;

  @NonNull
  public final View mviewSignLottery;

  @Bindable
  protected SignInViewModel mViewModel;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline Guideline, LinearLayout LinearLayout, LinearLayout mllSignInDay1,
      LinearLayout mllSignInDay2, LinearLayout mllSignInDay3, LinearLayout mllSignInDay4,
      LinearLayout mllSignInDay5, LinearLayout mllSignInDay6, RelativeLayout mllSignInDay7,
      TextView mtvGoldDay1, TextView mtvGoldDay2, TextView mtvGoldDay3, TextView mtvGoldDay4,
      TextView mtvGoldDay5, TextView mtvGoldDay6, TextView mtvGoldDay7, TextView mtvSignIn,
      TextView mtvSignInDay1, TextView mtvSignInDay2, TextView mtvSignInDay3,
      TextView mtvSignInDay4, TextView mtvSignInDay5, TextView mtvSignInDay6, TextView mtvSignInDay7,
      View mviewSignLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Guideline = Guideline;
    this.LinearLayout = LinearLayout;
    this.mllSignInDay1 = mllSignInDay1;
    this.mllSignInDay2 = mllSignInDay2;
    this.mllSignInDay3 = mllSignInDay3;
    this.mllSignInDay4 = mllSignInDay4;
    this.mllSignInDay5 = mllSignInDay5;
    this.mllSignInDay6 = mllSignInDay6;
    this.mllSignInDay7 = mllSignInDay7;
    this.mtvGoldDay1 = mtvGoldDay1;
    this.mtvGoldDay2 = mtvGoldDay2;
    this.mtvGoldDay3 = mtvGoldDay3;
    this.mtvGoldDay4 = mtvGoldDay4;
    this.mtvGoldDay5 = mtvGoldDay5;
    this.mtvGoldDay6 = mtvGoldDay6;
    this.mtvGoldDay7 = mtvGoldDay7;
    this.mtvSignIn = mtvSignIn;
    this.mtvSignInDay1 = mtvSignInDay1;
    this.mtvSignInDay2 = mtvSignInDay2;
    this.mtvSignInDay3 = mtvSignInDay3;
    this.mtvSignInDay4 = mtvSignInDay4;
    this.mtvSignInDay5 = mtvSignInDay5;
    this.mtvSignInDay6 = mtvSignInDay6;
    this.mtvSignInDay7 = mtvSignInDay7;
    this.mviewSignLottery = mviewSignLottery;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    // Returns null until a subclass has stored a view model, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container
    // until someone attaches it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's binding type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
