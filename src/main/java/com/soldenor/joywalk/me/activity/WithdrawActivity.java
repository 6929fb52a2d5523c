/*
 * Runs the cash-withdrawal screen. It lets the user pick one of four amounts, shows the linked
 * Alipay account and the available balance, and submits the withdrawal through WithdrawViewModel.
 * initViewObservable asks for prices, user info and member assets. The LiveData observers set up
 * in initData turn those results into tile labels, the account label and the balance. They also
 * store them in mWithdrawPriceInfo, mUserInfo and myChange, which the click handlers read. A
 * successful withdraw event closes the screen, and onRestart reloads user info so a binding made
 * elsewhere shows on return.
 */
package com.soldenor.joywalk.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.api.pass.WithdrawPriceInfo;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.NumberUtils;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityWithdrawBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.WithdrawViewModel;

/**
 * 提现
 */
public class WithdrawActivity extends BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel> {

    /**
     * Seeded from MyConverter.getUserInfo() in initView and replaced on every user-info event.
     * When it is null, both the bind link and the submit button skip their Alipay checks.
     */
    private UserInfo mUserInfo;

    /**
     * Null until the price event arrives. Every tile handler reads price_list from it, so taps
     * made before then are ignored.
     */
    private WithdrawPriceInfo mWithdrawPriceInfo;
    /**
     * Holds the chosen tile's price as text and stays empty until a tile is tapped. Submit refuses
     * to proceed while it is empty.
     */
    private String amount = "";
    /**
     * Balance text, which starts at "0". Until member assets arrive, any positive amount fails the
     * balance check: for example, "10" > "0" shows "余额不足".
     */
    private String myChange = "0";


    @Override
    public int onBindLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        mUserInfo = MyConverter.getUserInfo();

        // All four tile handlers follow one pattern. The tapped tile gets bg_btn_withdraw and
        // white text, and the other three are reset to bg_f5_8dp and grey, so only the last tapped
        // tile looks selected and its price is the one kept in amount.
        mBinding.mrlWithdraw1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each of the four tiles reads its own fixed index, 0 to 3, of price_list. These
                // indices must stay in step with the labels set from the same list in the price
                // observer. Until the prices have arrived, a tap does nothing.
                if (mWithdrawPriceInfo == null) {
                    return;
                }
                // price_list must hold at least four entries, because this handler and the labels
                // set in initData read indices 0 to 3.
                amount = String.valueOf(mWithdrawPriceInfo.getPrice_list().get(0));
                mBinding.mrlWithdraw1.setBackgroundResource(R.drawable.bg_btn_withdraw);
                mBinding.mrlWithdraw2.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw3.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw4.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mtvWithdrawFee1.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.white));
                mBinding.mtvWithdrawFee2.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee3.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee4.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));

            }
        });

        mBinding.mrlWithdraw2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mWithdrawPriceInfo == null) {
                    return;
                }
                amount = String.valueOf(mWithdrawPriceInfo.getPrice_list().get(1));
                mBinding.mrlWithdraw1.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw2.setBackgroundResource(R.drawable.bg_btn_withdraw);
                mBinding.mrlWithdraw3.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw4.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mtvWithdrawFee1.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee2.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.white));
                mBinding.mtvWithdrawFee3.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee4.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));


            }
        });
        mBinding.mrlWithdraw3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mWithdrawPriceInfo == null) {
                    return;
                }
                amount = String.valueOf(mWithdrawPriceInfo.getPrice_list().get(2));
                mBinding.mrlWithdraw1.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw2.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw3.setBackgroundResource(R.drawable.bg_btn_withdraw);
                mBinding.mrlWithdraw4.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mtvWithdrawFee1.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee2.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee3.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.white));
                mBinding.mtvWithdrawFee4.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));


            }
        });
        mBinding.mrlWithdraw4.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mWithdrawPriceInfo == null) {
                    return;
                }
                amount = String.valueOf(mWithdrawPriceInfo.getPrice_list().get(3));
                mBinding.mrlWithdraw1.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw2.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw3.setBackgroundResource(R.drawable.bg_f5_8dp);
                mBinding.mrlWithdraw4.setBackgroundResource(R.drawable.bg_btn_withdraw);
                mBinding.mtvWithdrawFee1.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee2.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee3.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                mBinding.mtvWithdrawFee4.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.white));


            }
        });

        // Opens BindAlipayActivity only when the known user has no Alipay logon id. Once an
        // account is bound, or while mUserInfo is null, a tap does nothing.
        mBinding.mtvAlipayBind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mUserInfo != null) {
                    if (TextUtils.isEmpty(mUserInfo.getAlipay_logonid())) {
                        startActivity(new Intent(WithdrawActivity.this, BindAlipayActivity.class));
                    }
                }
            }
        });

        // Submission checks run in order: an Alipay binding, then a chosen amount, then enough
        // balance. The first check that fails shows its toast and stops the rest.
        mBinding.mtvWithdraw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mUserInfo != null) {
                    if (TextUtils.isEmpty(mUserInfo.getAlipay_logonid())) {
                        ToastUtil.showToast("请绑定支付宝");
                        return;
                    }
                }

                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast("请选择提现金额");
                    return;
                }

                // Both strings are compared as doubles. For example, amount "20" against myChange
                // "15.50" is refused, while an amount equal to the balance is allowed. myChange
                // must therefore always hold text that parses as a number.
                if (Double.parseDouble(amount) > Double.parseDouble(myChange)) {
                    ToastUtil.showToast("余额不足");
                    return;
                }

                // The request result comes back through the withdraw event observed in initData,
                // not through this call.
                mViewModel.withdraw(amount);
            }
        });


    }

    @Override
    public void initData() {
        // Observing stores the price info and rebuilds the labels each time new prices are posted.
        // Earlier tile selections and amount are left unchanged.
        mViewModel.getWithdrawPriceEvent().observe(this, new Observer<WithdrawPriceInfo>() {
            @Override
            public void onChanged(@Nullable WithdrawPriceInfo withdrawPriceInfo) {
                mWithdrawPriceInfo = withdrawPriceInfo;
                // The newcomer view is shown only when new_reward is exactly 1; any other value
                // hides it.
                if (withdrawPriceInfo.getNew_reward() == 1) {
                    mBinding.mviewNewcomers.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mviewNewcomers.setVisibility(View.GONE);
                }

                // Each label is the price followed by "元", so a list value of 10 reads "10元".
                mBinding.mtvWithdrawFee1.setText(withdrawPriceInfo.getPrice_list().get(0) + "元");
                mBinding.mtvWithdrawFee2.setText(withdrawPriceInfo.getPrice_list().get(1) + "元");
                mBinding.mtvWithdrawFee3.setText(withdrawPriceInfo.getPrice_list().get(2) + "元");
                mBinding.mtvWithdrawFee4.setText(withdrawPriceInfo.getPrice_list().get(3) + "元");

            }
        });

        mViewModel.getUserInfoEvent().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                mUserInfo = userInfo;
                // With no logon id, the label becomes the blue "去绑定 >" prompt that the bind link
                // acts on. Otherwise it shows the logon id followed by the real name in
                // parentheses, in grey.
                if (TextUtils.isEmpty(userInfo.getAlipay_logonid())) {
                    mBinding.mtvAlipayBind.setText("去绑定 >");
                    mBinding.mtvAlipayBind.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_3276EA));
                } else {
                    mBinding.mtvAlipayBind.setText(userInfo.getAlipay_logonid() + "(" + userInfo.getAlipay_realname() + ")");
                    mBinding.mtvAlipayBind.setTextColor(ContextCompat.getColor(WithdrawActivity.this, R.color.color_858890));
                }

            }
        });

        mViewModel.getMemberAssetsEvent().observe(this, new Observer<MemberAssetsInfo>() {
            @Override
            public void onChanged(MemberAssetsInfo memberAssetsInfo) {
                // The balance is formatted once by NumberUtils.keepPrecision with precision 2. The
                // same string is both displayed and later parsed by the submit check, so the two
                // stay consistent.
                myChange = NumberUtils.keepPrecision(memberAssetsInfo.getRmb_available(), 2);
                mBinding.mtvAccountBalance.setText(myChange);
            }
        });

        // The event carries no payload. Its arrival alone means the withdrawal succeeded, so the
        // screen confirms it and finishes.
        mViewModel.getWithdrawEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtil.showToast("提现成功");
                finishActivity();
            }
        });
    }

    @Override
    public Class<WithdrawViewModel> onBindViewModel() {
        return WithdrawViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The ViewModel comes from the shared MeViewModelFactory instance, which is built from the
        // application.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Starts all three loads without waiting for any of them. Their results arrive
        // independently through the observers registered in initData, so the screen can fill in
        // out of order.
        mViewModel.withdrawPrice();
        mViewModel.getUserInfo();
        mViewModel.getMemberAssets();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the activity returns from a stopped state, such as coming back from
        // BindAlipayActivity. Reloading user info here refreshes both mUserInfo and the account
        // label, so the submit check sees a newly bound account.
        super.onRestart();
        //绑定支付宝
        mViewModel.getUserInfo();

    }
}
