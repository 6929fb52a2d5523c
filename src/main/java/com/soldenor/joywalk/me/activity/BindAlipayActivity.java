/*
 * Collects an account and a real name, and closes with RESULT_OK once the view model reports that
 * binding succeeded. Two text watchers keep the submit view's drawable and clickability in step
 * with both fields. It is active only while both fields are non-empty. No click handler is set in
 * this class. initData only observes the bind event, shows a toast and finishes.
 */
package com.soldenor.joywalk.me.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.ToastUtil;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityBindAlipayBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.BindAlipayViewModel;

/**
 * @功能： 绑定支付宝
 */
public class BindAlipayActivity extends BaseMvvmActivity<ActivityBindAlipayBinding, BindAlipayViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void initView() {
        mBinding.medtAlipayAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the edited text together with the other field's current text, so typing in
                // either field re-evaluates both. For example, account "a" with an empty name
                // leaves the button off until a name is typed.
                if (s.length() > 0 && mBinding.medtRealName.getText().length() > 0) {
                    // The drawable only changes the look; setClickable is what stops taps while
                    // either field is empty.
                    mBinding.mtvBindAlipay.setBackgroundResource(R.drawable.btn_login_can_shape);
                    mBinding.mtvBindAlipay.setClickable(true);
                } else {
                    mBinding.mtvBindAlipay.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mtvBindAlipay.setClickable(false);
                }
            }
        });
        mBinding.medtRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the account watcher with the roles swapped. The two branches must stay
                // identical, or the button state would depend on which field was edited last.
                if (s.length() > 0 && mBinding.medtAlipayAccount.getText().length() > 0) {
                    mBinding.mtvBindAlipay.setBackgroundResource(R.drawable.btn_login_can_shape);
                    mBinding.mtvBindAlipay.setClickable(true);
                } else {
                    mBinding.mtvBindAlipay.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mtvBindAlipay.setClickable(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        //绑定支付宝
        mViewModel.getBindAlipayEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastUtil.showToast("绑定成功");
                // RESULT_OK tells a caller that started this screen for a result that the bind
                // went through. finishActivity then closes the screen after the toast.
                setResult(RESULT_OK);
                finishActivity();
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<BindAlipayViewModel> onBindViewModel() {
        return BindAlipayViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }
}
