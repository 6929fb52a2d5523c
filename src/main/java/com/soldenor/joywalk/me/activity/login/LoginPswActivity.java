/*
 * Runs the password login screen, where a phone number and password must pass a Geetest captcha
 * before the view model performs the login. Two text watchers keep the login button usable only
 * while the phone field has exactly 11 characters and the password field is non-empty. A click
 * starts the captcha flow: the listener's button callback asks for init data, the Geetest observer
 * loads it into the shared config and shows the challenge, and the dialog result passes challenge,
 * validate and seccode to loginPsw. A non-null TokenInfo from the login event marks the user
 * logged in, posts an EventBus event and opens the main screen after a one-second success dialog;
 * a null one only closes the captcha dialog.
 */
package com.soldenor.joywalk.me.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.tour.api.common.GtValidateBean;
import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.common.event.MainCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.util.GtUtils;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityLoginPswBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.LoginPswViewModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPswActivity extends BaseMvvmActivity<ActivityLoginPswBinding,LoginPswViewModel> {

    /**
     * True while the password is shown as plain text; it starts false, so the first tap on the eye
     * shows the password.
     */
    private boolean isshow;

    /**
     * Captcha helper and config created in initView and shared by the listener, the login click
     * and both observers.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;

    @Override
    public int onBindLayout() {
        return R.layout.activity_login_psw;
    }

    @Override
    public void initView() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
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
                GtValidateBean gtValidateBean = GsonUtils.fromJson(s,GtValidateBean.class);
                // The three captcha values are parsed from the dialog's JSON result and handed to
                // loginPsw, which runs the login.
                mViewModel.loginPsw(gtValidateBean.getGeetest_challenge(),gtValidateBean.getGeetest_validate(),gtValidateBean.getGeetest_seccode());
            }

            @Override
            public void onButtonClick() {
                // Requests captcha init data, which comes back through getVoidGeetestEvent and is
                // loaded in initData.
                mViewModel.geetest_init("native");
            }
        });
        mBinding.medtPswPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Requires exactly 11 characters: with "13800000000" typed and the password empty
                // the button stays off, and typing one password character then turns it on through
                // the password watcher. Each watcher checks the other field, so whichever field
                // changes last decides the state.
                if(editable.length()==11){
                    if(mBinding.medtPswPassword.getText().toString().length()>0){
                        mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_can_shape);
                        mBinding.mbtnPswLogin.setClickable(true);
                    }else{
                        mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_not_shape);
                        mBinding.mbtnPswLogin.setClickable(false);
                    }
                    return;
                }
                mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_not_shape);
                mBinding.mbtnPswLogin.setClickable(false);
            }
        });


        mBinding.medtPswPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the phone watcher: a non-empty password enables the button only while
                // the phone field holds exactly 11 characters.
                if(editable.length()>0){
                    if(mBinding.medtPswPhone.getText().toString().length()==11){
                        mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_can_shape);
                        mBinding.mbtnPswLogin.setClickable(true);
                    }else{
                        mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_not_shape);
                        mBinding.mbtnPswLogin.setClickable(false);
                    }
                    return;
                }
                mBinding.mbtnPswLogin.setBackgroundResource(R.drawable.btn_login_not_shape);
                mBinding.mbtnPswLogin.setClickable(false);
            }
        });
        // Starts unclickable until both watchers' conditions hold.
        mBinding.mbtnPswLogin.setClickable(false);
        mBinding.mtvForgetPsw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(LoginPswActivity.this , ForgetPasswordActivity.class));
            }
        });
        // Switches to the SMS-code login screen, whose own title action leads back here; neither
        // screen finishes when it starts the other.
        mBinding.loginPswTitle.setOnClickToRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginPswActivity.this , LoginActivity.class));
            }
        });
        mBinding.mviewEyePsw.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Flips between the masked password type and the visible-password type, changing
                // the eye icon to match.
                if (isshow) {
                    isshow = false;
                    mBinding.medtPswPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.mviewEyePsw.setBackgroundResource(R.mipmap.icon_close_eye);
                } else {
                    isshow = true;
                    // The text class with the visible-password variation shows the characters in
                    // plain text.
                    mBinding.medtPswPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.mviewEyePsw.setBackgroundResource(R.mipmap.icon_open_eye);
                }
                AppUtils.edsetSelection(mBinding.medtPswPassword);
            }
        });
        mBinding.mbtnPswLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Checks the view model's username and password fields rather than the edit texts;
                // an empty one shows a toast and stops before the captcha starts.
                if (TextUtils.isEmpty(mViewModel.username.get())){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.password.get())){
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                gt3GeetestUtils.startCustomFlow();
            }
        });
    }

    @Override
    public void initData() {

        mViewModel.getLoginPswEvent().observe(this, new Observer<TokenInfo>() {
            @Override
            public void onChanged(@Nullable TokenInfo tokenInfo) {
                // A non-null token means the login succeeded: the success dialog stays up for 1000
                // ms, then the follow-up steps run.
                if (tokenInfo!=null){
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.showSuccessDialog();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gt3GeetestUtils != null) {
                                gt3GeetestUtils.dismissGeetestDialog();
                            }
                            ToastUtils.showShort("登录成功");
                            // Records the logged-in state in the file cache, then posts
                            // MainCurdEvent 1001 so subscribers can react, before the main screen
                            // opens through its ARouter path.
                            Cache.LOGINTYPE.putValue(true,LoginPswActivity.this);
                            EventBus.getDefault().post(new MainCurdEvent(1001));
                            ARouter.getInstance().build("/main/MainActivity").navigation();
                        }
                    }, 1000);

                }else{
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.dismissGeetestDialog();
                    }
                }
            }
        });

        mViewModel.getVoidGeetestEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Serialises the payload again for org.json and loads its "data" object as API1
                // JSON before showing the challenge; a parse error is only logged.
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

    @Override
    public Class<LoginPswViewModel> onBindViewModel() {
        return LoginPswViewModel.class;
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
        // Names the layout's binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha's dialog and its hold on this screen.
        gt3GeetestUtils.destory();
    }
}
