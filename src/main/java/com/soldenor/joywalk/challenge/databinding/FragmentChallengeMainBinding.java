/*
 * Declares the typed view holder for the fragment_challenge_main layout: one final field per view
 * with an id, plus a nullable MainChallengeViewModel variable. The static inflate methods build a
 * binding by inflating that layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it; overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and passes the
 * located views into the protected constructor, so each field is set once and never changes
 * afterwards.
 */
package com.soldenor.joywalk.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.challenge.R;
import com.soldenor.joywalk.challenge.mvvm.viewmodel.MainChallengeViewModel;

public abstract class FragmentChallengeMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mclCurrentChallenge;

  @NonNull
  public final ImageView mivChallengeBg;

  @NonNull
  public final TextView mtvChallenge2000;

  @NonNull
  public final TextView mtvChallenge6000;

  @NonNull
  public final TextView mtvChallengeContent;

  @NonNull
  public final TextView mtvChallengeRules;

  @NonNull
  public final TextView mtvChallengeSignUp;

  @NonNull
  public final TextView mtvChallengeStep;

  @NonNull
  public final TextView mtvCurrentChallengeEnd;

  @NonNull
  public final TextView mtvCurrentChallengeFinish;

  @NonNull
  public final TextView mtvCurrentChallengeForecast;

  @NonNull
  public final TextView mtvCurrentChallengePeriod;

  @NonNull
  public final TextView mtvCurrentChallengeStatus;

  @NonNull
  public final TextView mtvCurrentChallengeTotalGold;

  @NonNull
  public final TextView mtvNextChallengeJoin;

  @NonNull
  public final TextView mtvNextChallengePeriod;

  @NonNull
  public final TextView mtvNextChallengeTime;

  @NonNull
  public final TextView mtvNextChallengeTotalGold;

  @NonNull
  public final View ruleLine;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final LinearLayout title;

  @Bindable
  protected MainChallengeViewModel mViewModel;

  /**
   * View arguments must arrive in exactly this parameter order, because each one is stored in the
   * field of the same position; for example the first view argument always becomes linCenter.
   */
  protected FragmentChallengeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linCenter, LinearLayout linLeft, LinearLayout linRight, View line,
      ConstraintLayout mclCurrentChallenge, ImageView mivChallengeBg, TextView mtvChallenge2000,
      TextView mtvChallenge6000, TextView mtvChallengeContent, TextView mtvChallengeRules,
      TextView mtvChallengeSignUp, TextView mtvChallengeStep, TextView mtvCurrentChallengeEnd,
      TextView mtvCurrentChallengeFinish, TextView mtvCurrentChallengeForecast,
      TextView mtvCurrentChallengePeriod, TextView mtvCurrentChallengeStatus,
      TextView mtvCurrentChallengeTotalGold, TextView mtvNextChallengeJoin,
      TextView mtvNextChallengePeriod, TextView mtvNextChallengeTime,
      TextView mtvNextChallengeTotalGold, View ruleLine, TextView ruleTitle,
      LinearLayout title) {
    // _localFieldCount sizes the parent's table of observed fields, and the parent keeps _root as
    // the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.linCenter = linCenter;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.line = line;
    this.mclCurrentChallenge = mclCurrentChallenge;
    this.mivChallengeBg = mivChallengeBg;
    this.mtvChallenge2000 = mtvChallenge2000;
    this.mtvChallenge6000 = mtvChallenge6000;
    this.mtvChallengeContent = mtvChallengeContent;
    this.mtvChallengeRules = mtvChallengeRules;
    this.mtvChallengeSignUp = mtvChallengeSignUp;
    this.mtvChallengeStep = mtvChallengeStep;
    this.mtvCurrentChallengeEnd = mtvCurrentChallengeEnd;
    this.mtvCurrentChallengeFinish = mtvCurrentChallengeFinish;
    this.mtvCurrentChallengeForecast = mtvCurrentChallengeForecast;
    this.mtvCurrentChallengePeriod = mtvCurrentChallengePeriod;
    this.mtvCurrentChallengeStatus = mtvCurrentChallengeStatus;
    this.mtvCurrentChallengeTotalGold = mtvCurrentChallengeTotalGold;
    this.mtvNextChallengeJoin = mtvNextChallengeJoin;
    this.mtvNextChallengePeriod = mtvNextChallengePeriod;
    this.mtvNextChallengeTime = mtvNextChallengeTime;
    this.mtvNextChallengeTotalGold = mtvNextChallengeTotalGold;
    this.ruleLine = ruleLine;
    this.ruleTitle = ruleTitle;
    this.title = title;
  }

  /**
   * Subclasses decide whether storing a new view model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable MainChallengeViewModel viewModel);

  @Nullable
  public MainChallengeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_challenge_main into root; when attachToRoot is false, root only
    // supplies layout params and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentChallengeMainBinding>inflateInternal(inflater, R.layout.fragment_challenge_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeMainBinding>inflateInternal(inflater, R.layout.fragment_challenge_main, null, false, component);
  }

  public static FragmentChallengeMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_challenge_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the data binding library; the cast relies on
    // that layout id mapping to this class.
    return (FragmentChallengeMainBinding)bind(component, view, R.layout.fragment_challenge_main);
  }
}
