/*
 * Runs the SMS-code login screen, where a phone number must pass a Geetest captcha before the view
 * model is asked to send a verification code. A click on the get-code button checks the number and
 * the agreement checkbox, then starts the captcha's custom flow. The listener's button callback
 * requests captcha init data, and the Geetest observer loads that data into the shared config and
 * shows the challenge. The dialog result then carries challenge, validate and seccode into
 * getCode. The get-code event closes the captcha dialog and, on a zero result, opens
 * EnterCodeActivity after one second.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.peldevo.tour.api.common.GtValidateBean;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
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
import com.soldenor.joywalk.me.databinding.ActivityLoginBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginViewModel;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/me/LoginActivity")
public class LoginActivity extends BaseMvvmActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Trimmed number saved by geetest() once it is non-empty, and later passed as username to
     * EnterCodeActivity; it stays empty until the first click.
     */
    private String phone = "";

    /**
     * Captcha helper and its config, created together in initView and shared by the listener and
     * both observers; the config receives the server's init data before getGeetest is called.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    @Override
    public int onBindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        AppUtils.setLoginInfo(mBinding.mtvAgreement,this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        mBinding.mbtnGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                geetest();
            }
        });
        // Starts unclickable; the phone watcher below enables it once the field holds at least 11
        // characters.
        mBinding.mbtnGetCode.setClickable(false);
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
                ToastUtil.showToast(gt3ErrorBean.errorDesc);
            }

            @Override
            public void onDialogResult(String s) {
                // The dialog result is JSON holding the three Geetest values; they are parsed into
                // GtValidateBean so the code request carries the passed captcha.
                GtValidateBean gtValidateBean = GsonUtils.fromJson(s,GtValidateBean.class);
                getCode(gtValidateBean.getGeetest_challenge(),gtValidateBean.getGeetest_validate(),gtValidateBean.getGeetest_seccode());
            }

            @Override
            public void onButtonClick() {
                // Requests captcha init data; the reply arrives through getVoidGeetestEvent in
                // initData, which then shows the challenge.
                mViewModel.geetest_init("native");
            }
        });
        mBinding.mtvLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Checks length only, not format: 10 characters keep the button disabled and 11 or
                // more enable it, while the format check waits for geetest() on click.
                if(editable.length()>=11){
                    mBinding.mbtnGetCode.setClickable(true);
                    mBinding.mbtnGetCode.setBackgroundResource(R.drawable.btn_login_can_shape);
                    return;
                }
                mBinding.mbtnGetCode.setClickable(false);
                mBinding.mbtnGetCode.setBackgroundResource(R.drawable.btn_login_not_shape);

            }
        });
        // The title's right-hand action opens the password login screen.
        mBinding.loginTitle.setOnClickToRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this , LoginPswActivity.class));
            }
        });
    }

    @Override
    public void initData() {

        //验证码
        mViewModel.getVoidGetCodeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aInteger) {
                // A value of 0 means the code was sent, so the success dialog stays up for 1000 ms
                // before it is closed and the code screen opens; any other value only closes the
                // captcha dialog.
                if (aInteger==0){
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.showSuccessDialog();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gt3GeetestUtils != null) {
                                gt3GeetestUtils.dismissGeetestDialog();
                            }
                            // Passes the number saved by geetest(), with type "1", to the code
                            // screen.
                            startActivity(new Intent(LoginActivity.this,EnterCodeActivity.class).putExtra("username" , phone).putExtra("type","1"));
                        }
                    }, 1000);
                }else{
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.dismissGeetestDialog();
                    }
                }
            }
        });
        //极验
        mViewModel.getVoidGeetestEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The payload is serialised again with Gson so org.json can read it, and its
                // "data" object becomes the config's API1 JSON (optJSONObject gives null when it
                // is absent); a JSONException is only logged, and no challenge is shown.
                String data = GsonUtils.toJson(o);
                try {
                    JSONObject obj = new JSONObject(data);
                    gt3ConfigBean.setApi1Json(obj.optJSONObject("data"));
                    gt3GeetestUtils.getGeetest();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void geetest() {
        // Checks run in order (empty, mobile format, agreement checked), and the first one to fail
        // shows its toast and stops the click.
        phone = mBinding.mtvLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (!InfoVerify.isValidMobiNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (!mBinding.mchechAgreement.isChecked()) {
            ToastUtil.showToast("请阅读并同意友步用户协议和隐私政策");
            return;
        }
        // The captcha flow starts only after all three checks pass.
        gt3GeetestUtils.startCustomFlow();
    }
    private void getCode(String geetest_challenge, String geetest_validate, String geetest_seccode) {
        // Reads the field again instead of using the saved phone, so the number sent is whatever
        // the field holds when the captcha finishes; "2" goes to the view model as the first
        // argument.
        String phone = mBinding.mtvLoginPhone.getText().toString().trim();
        mViewModel.getCode("2", phone, geetest_challenge,geetest_validate,geetest_seccode);
    }



    /**
     * 用户协议
     * @param view
     */
    public void agreement(View view) {
        // Toggles the checkbox that geetest() requires; a tap that AppUtils.isFastClick flags
        // changes nothing.
        if (AppUtils.isFastClick()) {
            return;
        }
        mBinding.mchechAgreement.setChecked(!mBinding.mchechAgreement.isChecked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The helper is released only if initView created it.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
    }
}
