/*
 * Collects a phone number for password recovery and gets an SMS code sent to it through a Geetest
 * captcha before moving to EnterCodeActivity. The next button is enabled only at exactly 11
 * characters and, after format checks, starts the captcha's custom flow. The captcha's button
 * callback asks the view model for config, geetestEvent hands that config back to the captcha, and
 * the dialog result requests the code. When getCodeEvent reports 0, the success dialog shows for a
 * second, then EnterCodeActivity opens with type "2", which sends it down its reset-password
 * branch.
 */
package com.soldenor.joywalk.me.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.peldevo.tour.api.common.GtValidateBean;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.GtUtils;
import com.peldevo.tour.common.util.InfoVerify;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityForgetPasswordBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.ForgetPasswordViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseMvvmActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    private String phone = "";

    @Override
    public int onBindLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        //---------------------geetest_start------------------------------
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        //---------------------geetest_end-------------------------------
        mBinding.medtForgerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here, so any 11 characters enable the button; the
                // real format check runs on click.
                if (s.length() == 11) {
                    mBinding.mtvForgetNext.setBackgroundResource(R.drawable.btn_login_can_shape);
                    mBinding.mtvForgetNext.setClickable(true);
                } else {
                    mBinding.mtvForgetNext.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mtvForgetNext.setClickable(false);
                }
            }
        });
        GtUtils.gtInit(mContext, gt3GeetestUtils, gt3ConfigBean, new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int i) {
            }

            @Override
            public void onStatistics(String s) {
            }

            @Override
            public void onClosed(int i) {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
            }

            @Override
            public void onDialogResult(String s) {
                // Unlike EnterCodeActivity, a parse failure here is not caught.
                GtValidateBean validateBean = GsonUtils.fromJson(s,GtValidateBean.class);
                getCode(validateBean.getGeetest_challenge(), validateBean.getGeetest_validate(),validateBean.getGeetest_seccode());
            }

            @Override
            public void onButtonClick() {
                geetest();
            }
        });
        mBinding.mtvForgetNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                phone = mBinding.medtForgerPhone.getText().toString().trim();
                // The trimmed number is kept in the phone field, which later becomes the
                // "username" extra for the code screen.
                if (TextUtils.isEmpty(phone)){
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!InfoVerify.isValidMobiNumber(phone)){
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                // Starts the captcha rather than requesting a code; the code is requested only
                // after the captcha's dialog result arrives.
                gt3GeetestUtils.startCustomFlow();
            }
        });
        // Must come after setOnClickListener, which makes the view clickable; otherwise the button
        // would work before 11 characters are typed.
        mBinding.mtvForgetNext.setClickable(false);
    }

    @Override
    public void initData() {
        mViewModel.getGetCodeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 0 is the only success value. On success, the code screen opens one second later,
                // after the success dialog is dismissed. On any other value only the dialog
                // closes, and the user stays here to retry.
                if (integer == 0){
                    if(gt3GeetestUtils != null){
                        gt3GeetestUtils.showSuccessDialog();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(gt3GeetestUtils != null){
                                gt3GeetestUtils.dismissGeetestDialog();
                            }
                            // Type "2" routes EnterCodeActivity's submit to resetPsw, which
                            // forwards this number and the entered code to the reset screen.
                            startActivity(new Intent(ForgetPasswordActivity.this,EnterCodeActivity.class).putExtra("username",phone)
                            .putExtra("type","2"));
                        }
                    },1000);
                }else{
                    if(gt3GeetestUtils != null){
                        gt3GeetestUtils.dismissGeetestDialog();
                    }
                }
            }
        });
        mViewModel.getGeetestEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                String s = GsonUtils.toJson(object);
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    // Same conversion as in EnterCodeActivity: the payload's "data" object becomes
                    // the captcha's first-step config, and getGeetest then shows the captcha.
                    gt3ConfigBean.setApi1Json(jsonObject.optJSONObject("data"));
                    gt3GeetestUtils.getGeetest();
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    //---------------------geetest_start------------------------------
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    private void getCode(String geetest_challenge,String geetest_validate,String geetest_seccode) {
        // This local shadows the phone field and re-reads the box. The requested number matches
        // the one passed on to EnterCodeActivity only if the text is not edited while the captcha
        // is open.
        String phone = mBinding.medtForgerPhone.getText().toString().trim();
        mViewModel.getCode("1",phone,geetest_challenge,geetest_validate,geetest_seccode);
    }

    /**
     * 开启验证
     */
    private void geetest(){
        mViewModel.geetest_init();
    }

    //---------------------geetest_end-------------------------------

    @Override
    public Class<ForgetPasswordViewModel> onBindViewModel() {
        return ForgetPasswordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha's dialog and its hold on this screen.
        gt3GeetestUtils.destory();
    }
}
