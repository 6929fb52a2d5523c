/*
 * Holds typed references to the views of the fragment_me_main layout and a nullable
 * MainMeViewModel. Its static factories create an instance either by inflating that layout or by
 * wrapping a view that is already inflated. Every factory ends in a ViewDataBinding helper keyed
 * on R.layout.fragment_me_main, and that helper builds the concrete subclass; this abstract class
 * only stores the views passed to its constructor. Callers inflate or bind first, then hand in the
 * view model through setViewModel, which subclasses implement, while getViewModel reads the stored
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevo.tour.common.view.SelectableRoundedImageView;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.mvvm.viewmodel.MainMeViewModel;

public abstract class FragmentMeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView equityToken;

  @NonNull
  public final View lottery;

  @NonNull
  public final ConstraintLayout mclUserMsg;

  @NonNull
  public final View mineSetting;

  @NonNull
  public final SelectableRoundedImageView mivMineHead;

  @NonNull
  public final LinearLayout mllBindWechat;

  @NonNull
  public final RelativeLayout mllRenminbi;

  @NonNull
  public final RelativeLayout mrlCoinsToday;

  @NonNull
  public final RelativeLayout mrlEquityToken;

  @NonNull
  public final TextView mtvBindWechat;

  @NonNull
  public final TextView mtvBindWechatCoin;

  @NonNull
  public final TextView mtvCoinsToday;

  @NonNull
  public final TextView mtvDaySignIn;

  @NonNull
  public final TextView mtvDaySignInGold;

  @NonNull
  public final TextView mtvEquityToken;

  @NonNull
  public final TextView mtvInvite;

  @NonNull
  public final TextView mtvInviteFriend;

  @NonNull
  public final TextView mtvInviteFriendGold;

  @NonNull
  public final TextView mtvJoywalkCode;

  @NonNull
  public final TextView mtvLottery;

  @NonNull
  public final TextView mtvLotteryGold;

  @NonNull
  public final TextView mtvMineUsername;

  @NonNull
  public final TextView mtvRenminbi;

  @NonNull
  public final TextView mtvWalk;

  @NonNull
  public final TextView mtvWalkGold;

  @NonNull
  public final TextView mtvWatchAd;

  @NonNull
  public final TextView mtvWatchAdGold;

  @NonNull
  public final View mviewClose;

  @NonNull
  public final TextView renminbi;

  @NonNull
  public final LinearLayout rewardCoins1;

  @NonNull
  public final LinearLayout rewardCoins2;

  @NonNull
  public final LinearLayout rewardCoins3;

  @NonNull
  public final LinearLayout rewardCoins4;

  @NonNull
  public final LinearLayout rewardCoins5;

  @NonNull
  public final View signIn;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final View video;

  @NonNull
  public final View walk;

  @NonNull
  public final View weichat;

  @Bindable
  protected MainMeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive in the same order as the fields they fill, so reordering these parameters means
   * reordering the subclass's super call as well.
   */
  protected FragmentMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equityToken, View lottery, ConstraintLayout mclUserMsg, View mineSetting,
      SelectableRoundedImageView mivMineHead, LinearLayout mllBindWechat,
      RelativeLayout mllRenminbi, RelativeLayout mrlCoinsToday, RelativeLayout mrlEquityToken,
      TextView mtvBindWechat, TextView mtvBindWechatCoin, TextView mtvCoinsToday,
      TextView mtvDaySignIn, TextView mtvDaySignInGold, TextView mtvEquityToken, TextView mtvInvite,
      TextView mtvInviteFriend, TextView mtvInviteFriendGold, TextView mtvJoywalkCode,
      TextView mtvLottery, TextView mtvLotteryGold, TextView mtvMineUsername, TextView mtvRenminbi,
      TextView mtvWalk, TextView mtvWalkGold, TextView mtvWatchAd, TextView mtvWatchAdGold,
      View mviewClose, TextView renminbi, LinearLayout rewardCoins1, LinearLayout rewardCoins2,
      LinearLayout rewardCoins3, LinearLayout rewardCoins4, LinearLayout rewardCoins5, View signIn,
      TextView title1, TextView title2, TextView title3, TextView title4, TextView title5,
      View video, View walk, View weichat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equityToken = equityToken;
    this.lottery = lottery;
    this.mclUserMsg = mclUserMsg;
    this.mineSetting = mineSetting;
    this.mivMineHead = mivMineHead;
    this.mllBindWechat = mllBindWechat;
    this.mllRenminbi = mllRenminbi;
    this.mrlCoinsToday = mrlCoinsToday;
    this.mrlEquityToken = mrlEquityToken;
    this.mtvBindWechat = mtvBindWechat;
    this.mtvBindWechatCoin = mtvBindWechatCoin;
    this.mtvCoinsToday = mtvCoinsToday;
    this.mtvDaySignIn = mtvDaySignIn;
    this.mtvDaySignInGold = mtvDaySignInGold;
    this.mtvEquityToken = mtvEquityToken;
    this.mtvInvite = mtvInvite;
    this.mtvInviteFriend = mtvInviteFriend;
    this.mtvInviteFriendGold = mtvInviteFriendGold;
    this.mtvJoywalkCode = mtvJoywalkCode;
    this.mtvLottery = mtvLottery;
    this.mtvLotteryGold = mtvLotteryGold;
    this.mtvMineUsername = mtvMineUsername;
    this.mtvRenminbi = mtvRenminbi;
    this.mtvWalk = mtvWalk;
    this.mtvWalkGold = mtvWalkGold;
    this.mtvWatchAd = mtvWatchAd;
    this.mtvWatchAdGold = mtvWatchAdGold;
    this.mviewClose = mviewClose;
    this.renminbi = renminbi;
    this.rewardCoins1 = rewardCoins1;
    this.rewardCoins2 = rewardCoins2;
    this.rewardCoins3 = rewardCoins3;
    this.rewardCoins4 = rewardCoins4;
    this.rewardCoins5 = rewardCoins5;
    this.signIn = signIn;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.video = video;
    this.walk = walk;
    this.weichat = weichat;
  }

  public abstract void setViewModel(@Nullable MainMeViewModel viewModel);

  /**
   * Returns the stored field as is, which is null until setViewModel has stored something.
   */
  @Nullable
  public MainMeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that do not supply one get the same
    // result as passing that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, the new view is added to root when attachToRoot is true;
    // when it is false and root is non-null, root only supplies layout parameters. The binding for
    // the new view is returned either way.
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view gets no layout parameters from a
    // container and must be added somewhere by the caller.
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, null, false, component);
  }

  public static FragmentMeMainBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type, so the view must come from fragment_me_main for a
    // FragmentMeMainBinding to be returned.
    return (FragmentMeMainBinding)bind(component, view, R.layout.fragment_me_main);
  }
}
