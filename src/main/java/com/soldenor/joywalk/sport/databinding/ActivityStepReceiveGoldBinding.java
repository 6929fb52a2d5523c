/*
 * Holds typed references to the views of the activity_step_receive_gold layout together with a
 * nullable StepReceiveGoldViewModel. The views come in six numbered groups: gold1–gold6,
 * mrlStepEnvelope1–6, mtvPrgStep1–6, mtvStepGold1–6 and mtvStepNum1–6, plus a Guideline and a
 * ProgressBar. Callers obtain instances through the static inflate or bind methods, which hand
 * R.layout.activity_step_receive_gold to ViewDataBinding, and the protected constructor stores the
 * views it receives in final fields. Reading the view model goes through getViewModel, while
 * setting it is left to a concrete subclass through the abstract setViewModel.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.StepReceiveGoldViewModel;

public abstract class ActivityStepReceiveGoldBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. In expression position Java resolves Guideline to
   * this field, not to the class.
   */
  @NonNull
  public final Guideline Guideline;

  /**
   * gold1 to gold6 are separate fields, not an array, so code that updates all six has to name
   * each one, or collect them into a list first.
   */
  @NonNull
  public final TextView gold1;

  @NonNull
  public final TextView gold2;

  @NonNull
  public final TextView gold3;

  @NonNull
  public final TextView gold4;

  @NonNull
  public final TextView gold5;

  @NonNull
  public final TextView gold6;

  /**
   * All six mrlStepEnvelope fields are RelativeLayouts, numbered in step with the gold,
   * mtvPrgStep, mtvStepGold and mtvStepNum TextViews.
   */
  @NonNull
  public final RelativeLayout mrlStepEnvelope1;

  @NonNull
  public final RelativeLayout mrlStepEnvelope2;

  @NonNull
  public final RelativeLayout mrlStepEnvelope3;

  @NonNull
  public final RelativeLayout mrlStepEnvelope4;

  @NonNull
  public final RelativeLayout mrlStepEnvelope5;

  @NonNull
  public final RelativeLayout mrlStepEnvelope6;

  @NonNull
  public final TextView mtvPrgStep1;

  @NonNull
  public final TextView mtvPrgStep2;

  @NonNull
  public final TextView mtvPrgStep3;

  @NonNull
  public final TextView mtvPrgStep4;

  @NonNull
  public final TextView mtvPrgStep5;

  @NonNull
  public final TextView mtvPrgStep6;

  @NonNull
  public final TextView mtvStepGold1;

  @NonNull
  public final TextView mtvStepGold2;

  @NonNull
  public final TextView mtvStepGold3;

  @NonNull
  public final TextView mtvStepGold4;

  @NonNull
  public final TextView mtvStepGold5;

  @NonNull
  public final TextView mtvStepGold6;

  @NonNull
  public final TextView mtvStepNum1;

  @NonNull
  public final TextView mtvStepNum2;

  @NonNull
  public final TextView mtvStepNum3;

  @NonNull
  public final TextView mtvStepNum4;

  @NonNull
  public final TextView mtvStepNum5;

  @NonNull
  public final TextView mtvStepNum6;

  /**
   * This is the only ProgressBar, so its single progress value is shared across the six numbered
   * groups rather than held per group.
   */
  @NonNull
  public final ProgressBar stepTaskProgress;

  @Bindable
  protected StepReceiveGoldViewModel mViewModel;

  /**
   * The 32 view arguments are assigned by position. Swapping two arguments of the same type, such
   * as mtvStepGold3 and mtvStepNum3, would still compile but wire the wrong views. No null checks
   * are made.
   */
  protected ActivityStepReceiveGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline Guideline, TextView gold1, TextView gold2, TextView gold3,
      TextView gold4, TextView gold5, TextView gold6, RelativeLayout mrlStepEnvelope1,
      RelativeLayout mrlStepEnvelope2, RelativeLayout mrlStepEnvelope3,
      RelativeLayout mrlStepEnvelope4, RelativeLayout mrlStepEnvelope5,
      RelativeLayout mrlStepEnvelope6, TextView mtvPrgStep1, TextView mtvPrgStep2,
      TextView mtvPrgStep3, TextView mtvPrgStep4, TextView mtvPrgStep5, TextView mtvPrgStep6,
      TextView mtvStepGold1, TextView mtvStepGold2, TextView mtvStepGold3, TextView mtvStepGold4,
      TextView mtvStepGold5, TextView mtvStepGold6, TextView mtvStepNum1, TextView mtvStepNum2,
      TextView mtvStepNum3, TextView mtvStepNum4, TextView mtvStepNum5, TextView mtvStepNum6,
      ProgressBar stepTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Guideline = Guideline;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.gold4 = gold4;
    this.gold5 = gold5;
    this.gold6 = gold6;
    this.mrlStepEnvelope1 = mrlStepEnvelope1;
    this.mrlStepEnvelope2 = mrlStepEnvelope2;
    this.mrlStepEnvelope3 = mrlStepEnvelope3;
    this.mrlStepEnvelope4 = mrlStepEnvelope4;
    this.mrlStepEnvelope5 = mrlStepEnvelope5;
    this.mrlStepEnvelope6 = mrlStepEnvelope6;
    this.mtvPrgStep1 = mtvPrgStep1;
    this.mtvPrgStep2 = mtvPrgStep2;
    this.mtvPrgStep3 = mtvPrgStep3;
    this.mtvPrgStep4 = mtvPrgStep4;
    this.mtvPrgStep5 = mtvPrgStep5;
    this.mtvPrgStep6 = mtvPrgStep6;
    this.mtvStepGold1 = mtvStepGold1;
    this.mtvStepGold2 = mtvStepGold2;
    this.mtvStepGold3 = mtvStepGold3;
    this.mtvStepGold4 = mtvStepGold4;
    this.mtvStepGold5 = mtvStepGold5;
    this.mtvStepGold6 = mtvStepGold6;
    this.mtvStepNum1 = mtvStepNum1;
    this.mtvStepNum2 = mtvStepNum2;
    this.mtvStepNum3 = mtvStepNum3;
    this.mtvStepNum4 = mtvStepNum4;
    this.mtvStepNum5 = mtvStepNum5;
    this.mtvStepNum6 = mtvStepNum6;
    this.stepTaskProgress = stepTaskProgress;
  }

  public abstract void setViewModel(@Nullable StepReceiveGoldViewModel viewModel);

  @Nullable
  public StepReceiveGoldViewModel getViewModel() {
    // Returns null before a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityStepReceiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless a component was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepReceiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityStepReceiveGoldBinding>inflateInternal(inflater, R.layout.activity_step_receive_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepReceiveGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepReceiveGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityStepReceiveGoldBinding>inflateInternal(inflater, R.layout.activity_step_receive_gold, null, false, component);
  }

  public static ActivityStepReceiveGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepReceiveGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityStepReceiveGoldBinding)bind(component, view, R.layout.activity_step_receive_gold);
  }
}
