/*
 * Gives typed access to the views of the activity_personal_information layout and holds a
 * PersonalInformationViewModel, building on the data binding library's ViewDataBinding. An
 * instance comes either from one of the static inflate methods, which inflate the layout, or from
 * bind, which wraps a view that already exists. Both paths go through ViewDataBinding, which
 * creates the concrete subclass and passes each view to the protected constructor. Storing the
 * model is left to the subclass's setViewModel, and getViewModel reads it back from mViewModel.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.SelectableRoundedImageView;
import com.peldevo.tour.common.view.SwitchView;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.PersonalInformationViewModel;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {

  @Bindable
  protected PersonalInformationViewModel mViewModel;

  /**
   * Each view field is final and set once in the constructor, so it keeps the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final LinearLayout headImgSelect;

  @NonNull
  public final SelectableRoundedImageView mivUserHead;

  @NonNull
  public final LinearLayout mllUserAlipay;

  @NonNull
  public final LinearLayout mllUserNickName;

  @NonNull
  public final LinearLayout mllUserWechat;

  @NonNull
  public final RelativeLayout mrlBindAlipay;

  @NonNull
  public final RelativeLayout mrlBindWechat;

  @NonNull
  public final SwitchView msvBindAlipay;

  @NonNull
  public final SwitchView msvBindWechat;

  @NonNull
  public final TextView mtvJoywalkCode;

  @NonNull
  public final TextView mtvParentInviteCode;

  @NonNull
  public final TextView mtvUserNickName;

  @NonNull
  public final TextView mtvUserPhone;

  /**
   * Arguments must follow this exact order. Several views share a type (four LinearLayout, two
   * RelativeLayout, two SwitchView and four TextView), so a swapped pair would still compile but
   * put the wrong view in a field. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,LinearLayout headImgSelect, SelectableRoundedImageView mivUserHead, LinearLayout mllUserAlipay, LinearLayout mllUserNickName, LinearLayout mllUserWechat,
      RelativeLayout mrlBindAlipay, RelativeLayout mrlBindWechat, SwitchView msvBindAlipay, SwitchView msvBindWechat,
      TextView mtvJoywalkCode,TextView mtvParentInviteCode, TextView mtvUserNickName, TextView mtvUserPhone) {
    // Java requires super to run first, so the base class records the component and root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImgSelect = headImgSelect;
    this.mivUserHead = mivUserHead;
    this.mllUserAlipay = mllUserAlipay;
    this.mllUserNickName = mllUserNickName;
    this.mllUserWechat = mllUserWechat;
    this.mrlBindAlipay = mrlBindAlipay;
    this.mrlBindWechat = mrlBindWechat;
    this.msvBindAlipay = msvBindAlipay;
    this.msvBindWechat = msvBindWechat;
    this.mtvJoywalkCode = mtvJoywalkCode;
    this.mtvParentInviteCode = mtvParentInviteCode;
    this.mtvUserNickName = mtvUserNickName;
    this.mtvUserPhone = mtvUserPhone;
  }

  /**
   * Abstract, so the code that stores the model and applies it to the views lives in a concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that have no custom binding
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against the given parent and attach flag. For example,
    // inflate(inflater, container, false) applies container's layout params but does not add the
    // view to container.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false. The layout root's params are
    // therefore not applied and the view is not attached, so the caller must place
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_information instead of inflating a new
   * copy.
   */
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this class.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
