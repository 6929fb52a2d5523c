/*
 * Collects a new password twice and submits it, together with the username and verification code
 * taken from the launching Intent, to the view model's forgetPsw. initView wires the screen. Two
 * text watchers enable the confirm button only while both fields hold text, and two eye toggles
 * switch each field between masked and plain input. forgetPsw checks the input in a fixed order
 * before any request is made. initData observes the view model's forget-password event and opens
 * LoginPswActivity each time it fires. The four onBind overrides supply the layout, the binding
 * variable, the view-model class and the factory for the base activity.
 */
package com.soldenor.joywalk.me.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityResetPasswordBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.ResetPasswordViewModel;

public class ResetPasswordActivity extends BaseMvvmActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    /**
     * Read once from the "username" extra in initView and passed unchanged to the view model; it
     * stays null if the extra is absent.
     */
    private String username;
    /**
     * Overwritten with the trimmed new-password text on every confirm tap, even when a later check
     * rejects it.
     */
    private String password;
    /**
     * True while the new-password field shows plain text; it starts false, so the first tap on its
     * eye switches to visible.
     */
    private boolean isshowReset;
    /**
     * Same toggle state as isshowReset, but for the confirm field; the two fields switch
     * independently.
     */
    private boolean isshowConfirm;
    /**
     * Verification code from the "code" extra, forwarded to forgetPsw alongside username; null if
     * the extra is absent.
     */
    private String code;

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public Class<ResetPasswordViewModel> onBindViewModel() {
        return ResetPasswordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Extras are read only here, so a later Intent delivered to this instance would not
        // refresh username or code.
        username = getIntent().getStringExtra("username");
        code = getIntent().getStringExtra("code");

        // The view model is reached only through forgetPsw, and only after every validation there
        // passes.
        mBinding.mtvConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                forgetPsw();
            }
        });

        //监听密码框
        mBinding.medtResetPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when both fields are non-empty, so each watcher
                // checks its own text and reads the other field. Example: new = "a", confirm = ""
                // gives the disabled shape; typing "b" into confirm fires the second watcher and
                // enables the button. Length counts spaces, so a field holding only spaces enables
                // the button but later fails the trimmed empty check.
                if (s.length() > 0) {
                    if (mBinding.medtConfirmPassword.getText().toString().length() > 0) {
                        mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_can_shape);
                        mBinding.mtvConfirm.setClickable(true);
                    } else {
                        mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_not_shape);
                        mBinding.mtvConfirm.setClickable(false);
                    }
                } else {
                    mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mtvConfirm.setClickable(false);
                }
            }
        });
        //监听确认密码框
        mBinding.medtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the new-password watcher with the fields swapped; change both together
                // or the button state will depend on which field was edited last.
                if (s.length() > 0) {
                    if (mBinding.medtResetPassword.getText().toString().length() > 0) {
                        mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_can_shape);
                        mBinding.mtvConfirm.setClickable(true);
                    } else {
                        mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_not_shape);
                        mBinding.mtvConfirm.setClickable(false);
                    }
                } else {
                    mBinding.mtvConfirm.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mtvConfirm.setClickable(false);
                }
            }
        });

        // No watcher fires until the user types, so the button must start disabled here. This runs
        // after setOnClickListener, which on Android marks a view clickable, and would be undone
        // if the order were swapped.
        mBinding.mtvConfirm.setClickable(false);

        //新密码显示
        mBinding.mviewEyeResetPsw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each tap flips the flag and then sets the input type and icon to match the new
                // state.
                if (isshowReset) {
                    isshowReset = false;
                    // TYPE_CLASS_TEXT combined with the password variation masks the characters;
                    // the visible-password variation in the other branch shows them.
                    mBinding.medtResetPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.mviewEyeResetPsw.setBackgroundResource(R.mipmap.icon_close_eye);
                } else {
                    isshowReset = true;
                    mBinding.medtResetPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.mviewEyeResetPsw.setBackgroundResource(R.mipmap.icon_open_eye);
                }
                AppUtils.edsetSelection(mBinding.medtResetPassword);
            }
        });

        //确认对密码显示
        mBinding.mviewEyeConfirmPsw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isshowConfirm) {
                    isshowConfirm = false;
                    mBinding.medtConfirmPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.mviewEyeConfirmPsw.setBackgroundResource(R.mipmap.icon_close_eye);
                } else {
                    isshowConfirm = true;
                    mBinding.medtConfirmPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.mviewEyeConfirmPsw.setBackgroundResource(R.mipmap.icon_open_eye);
                }
                AppUtils.edsetSelection(mBinding.medtConfirmPassword);
            }
        });
    }

    @Override
    public void initData() {
        // Observed with the activity as lifecycle owner, so callbacks stop once it is destroyed.
        // Every emission starts LoginPswActivity, and this activity is not finished here.
        mViewModel.getForgetPswEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                startActivity(new Intent(ResetPasswordActivity.this, LoginPswActivity.class));
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 忘记密码
     */
    private void forgetPsw() {
        // Checks run in order (new password empty, pswCheck, confirm empty, mismatch), and the
        // first failure stops the call. Both values are trimmed before comparison, so " abc " and
        // "abc" count as equal, and the trimmed form is what gets sent.
        password = mBinding.medtResetPassword.getText().toString().trim();
        String pswConfirm = mBinding.medtConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // No toast is shown here when pswCheck rejects; the method simply returns.
        if (!AppUtils.pswCheck(password)) {
            return;
        }
        if (TextUtils.isEmpty(pswConfirm)) {
            ToastUtils.showShort("请确认密码");
            return;
        }
        if (!password.equals(pswConfirm)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        // Passes username and code as read from the Intent, possibly null, with the trimmed
        // password.
        mViewModel.forgetPsw(username, password, code);
    }
}
