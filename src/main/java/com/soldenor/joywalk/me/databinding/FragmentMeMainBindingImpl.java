/*
 * Concrete binding for fragment_me_main. A static table gives each view with an id a slot in an
 * array, which mapBindings fills by walking the inflated tree; the private constructor then casts
 * those slots and hands them to the parent's view fields. Rebinding is driven by mDirtyFlags,
 * guarded by synchronized(this): invalidateAll raises the flags and schedules a pass,
 * hasPendingBindings reads them, and executeBindings clears them. The view model is only stored,
 * and no observable fields are tracked, so onFieldChange never triggers a rebind.
 */
package com.soldenor.joywalk.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldenor.joywalk.me.BR;

public class FragmentMeMainBindingImpl extends FragmentMeMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which has no entry here, so the 43 ids fill slots 1 to 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mine_setting, 1);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mcl_user_msg, 2);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.miv_mine_head, 3);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_mine_username, 4);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_joywalk_code, 5);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mll_bind_wechat, 6);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mview_close, 7);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_bind_wechat_coin, 8);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_bind_wechat, 9);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_invite, 10);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mrl_coins_today, 11);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_coins_today, 12);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mll_renminbi, 13);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.renminbi, 14);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_renminbi, 15);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mrl_equity_token, 16);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.equity_token, 17);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_equity_token, 18);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.sign_in, 19);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.title1, 20);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.reward_coins1, 21);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_day_sign_in_gold, 22);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_day_sign_in, 23);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.weichat, 24);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.title2, 25);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.reward_coins2, 26);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_invite_friend_gold, 27);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_invite_friend, 28);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.lottery, 29);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.title3, 30);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.reward_coins3, 31);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_lottery_gold, 32);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_lottery, 33);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.video, 34);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.title4, 35);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.reward_coins4, 36);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_watch_ad_gold, 37);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_watch_ad, 38);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.walk, 39);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.title5, 40);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.reward_coins5, 41);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_walk_gold, 42);
        sViewsWithIds.put(com.soldenor.joywalk.me.R.id.mtv_walk, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores the root at slot 0 and each view whose id appears in
        // sViewsWithIds at its mapped slot; the array size of 44 is the highest slot, 43, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The arguments follow
        // the parent's parameter order: R.id.equity_token maps to slot 17, so bindings[17], cast
        // to TextView, becomes the first argument, equityToken. A view of another type in any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.peldevo.tour.common.view.SelectableRoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root LinearLayout; setRootTag then records this
        // binding on root, so looking up the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that a first pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings instead of calling it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldenor.joywalk.me.mvvm.viewmodel.MainMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldenor.joywalk.me.mvvm.viewmodel.MainMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
