/*
 * Gives the walk screen typed, non-null fields for 24 views of R.layout.fragment_walk: the four
 * envelope rows and their labels, the coin and step counters, and the sign-in, invitation and
 * lottery panels. FragmentWalkBindingImpl fills these views from its id table and implements
 * setViewModel by storing the model in mViewModel. The static inflate and bind methods obtain a
 * binding through ViewDataBinding with this layout id, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package com.soldenor.joywalk.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.mvvm.viewmodel.WalkViewModel;

public abstract class FragmentWalkBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast; walkPerson is
     * typed the same way.
     */
    @NonNull
    public final View envelope;
    @NonNull
    public final ConstraintLayout freeLottery;
    @NonNull
    public final TextView freeLotteryTitle;
    @NonNull
    public final TextView gold;
    @NonNull
    public final ConstraintLayout inviteFriends;
    @NonNull
    public final TextView mainSportSignDay;
    @NonNull
    public final LinearLayout mllFriendsContribute;
    @NonNull
    public final LinearLayout mllRandomEnvelope;
    @NonNull
    public final LinearLayout mllStepEnvelope;
    @NonNull
    public final LinearLayout mllVideoEnvelope;
    @NonNull
    public final TextView mtvFriendsContribute;
    @NonNull
    public final TextView mtvInviteFriend;
    @NonNull
    public final TextView mtvRandomEnvelope;
    @NonNull
    public final TextView mtvRefreshSteps;
    @NonNull
    public final TextView mtvStepEnvelope;
    @NonNull
    public final TextView mtvVideoEnvelope;
    @NonNull
    public final TextView signIn;
    @NonNull
    public final ConstraintLayout signInCl;
    @NonNull
    public final ConstraintLayout stepCount;
    @NonNull
    public final TextView stepCountTitle;
    @NonNull
    public final TextView walkInvitation;
    @NonNull
    public final TextView walkMyCoin;
    @NonNull
    public final View walkPerson;
    @NonNull
    public final TextView walkStepCount;
    /**
     * Filled by the implementation's setViewModel and returned by getViewModel; it stays null
     * until then.
     */
    @Bindable
    protected WalkViewModel mViewModel;

    public abstract void setViewModel(@Nullable WalkViewModel walkViewModel);

    /**
     * The 24 views arrive by position, in the same order as the fields. The implementation fills
     * this list from its id table, so reordering parameters here must be matched by the same
     * reordering of its argument list, or views land in the wrong fields.
     */
    protected FragmentWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, View envelope, ConstraintLayout freeLottery, TextView freeLotteryTitle, TextView gold, ConstraintLayout inviteFriends, TextView mainSportSignDay, LinearLayout mllFriendsContribute, LinearLayout mllRandomEnvelope, LinearLayout mllStepEnvelope, LinearLayout mllVideoEnvelope, TextView mtvFriendsContribute, TextView mtvInviteFriend, TextView mtvRandomEnvelope, TextView mtvRefreshSteps, TextView mtvStepEnvelope, TextView mtvVideoEnvelope, TextView signIn, ConstraintLayout signInCl, ConstraintLayout stepCount, TextView stepCountTitle, TextView walkInvitation, TextView walkMyCoin, View walkPerson, TextView walkStepCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.envelope = envelope;
        this.freeLottery = freeLottery;
        this.freeLotteryTitle = freeLotteryTitle;
        this.gold = gold;
        this.inviteFriends = inviteFriends;
        this.mainSportSignDay = mainSportSignDay;
        this.mllFriendsContribute = mllFriendsContribute;
        this.mllRandomEnvelope = mllRandomEnvelope;
        this.mllStepEnvelope = mllStepEnvelope;
        this.mllVideoEnvelope = mllVideoEnvelope;
        this.mtvFriendsContribute = mtvFriendsContribute;
        this.mtvInviteFriend = mtvInviteFriend;
        this.mtvRandomEnvelope = mtvRandomEnvelope;
        this.mtvRefreshSteps = mtvRefreshSteps;
        this.mtvStepEnvelope = mtvStepEnvelope;
        this.mtvVideoEnvelope = mtvVideoEnvelope;
        this.signIn = signIn;
        this.signInCl = signInCl;
        this.stepCount = stepCount;
        this.stepCountTitle = stepCountTitle;
        this.walkInvitation = walkInvitation;
        this.walkMyCoin = walkMyCoin;
        this.walkPerson = walkPerson;
        this.walkStepCount = walkStepCount;
    }

    @Nullable
    public WalkViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps attachToRoot as given; when true, the inflated views are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads do the actual inflation; the non-deprecated ones reach them with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument assumes R.layout.fragment_walk maps to this binding class.
        return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, null, false, component);
    }

    public static FragmentWalkBinding bind(@NonNull View view) {
        // Binds to a view already inflated from R.layout.fragment_walk, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of R.layout.fragment_walk; a view of another layout makes
        // it fail.
        return (FragmentWalkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_walk);
    }
}
