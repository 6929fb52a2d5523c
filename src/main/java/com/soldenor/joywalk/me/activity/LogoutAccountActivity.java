/*
 * First step of account removal: a captcha gates the request for a verification code sent to the
 * signed-in username. Tapping next starts the GT3 custom flow. The SDK's button callback then asks
 * the view model for captcha init data, and getGeetestEvent feeds that data into the config and
 * calls getGeetest. The dialog result is parsed into challenge, validate and seccode for getCode.
 * The getCodeEvent value then chooses between a success dialog with delayed navigation to
 * EnterCodeActivity and simply closing the dialog.
 */
package com.soldenor.joywalk.me.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.peldevo.tour.api.common.GtValidateBean;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.GtUtils;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.activity.login.EnterCodeActivity;
import com.soldenor.joywalk.me.databinding.ActivityLogoutAccountBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.LogoutAccountViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能： 注销账号第一步
 */
public class LogoutAccountActivity extends BaseMvvmActivity<ActivityLogoutAccountBinding, LogoutAccountViewModel> {
    /**
     * Created in initView and used by the listener callbacks, both observers and onDestroy, so
     * initView has to run before any of them.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Written in getCode just before the request, so the later navigation passes the same username
     * that the code was sent to.
     */
    private String phone;

    @Override
    public int onBindLayout() {
        return R.layout.activity_logout_account;
    }

    @Override
    public void initView() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        // gtInit ties the utils, config and listener together. Only onDialogResult and
        // onButtonClick act; the other callbacks are empty.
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
            public void onDialogResult(String result) {
                // The dialog result is a JSON string mapped onto GtValidateBean. Its three fields
                // are exactly the values the code request takes.
                GtValidateBean gtValidateBean = GsonUtils.fromJson(result, GtValidateBean.class);
                getCode(gtValidateBean.getGeetest_challenge(), gtValidateBean.getGeetest_validate(), gtValidateBean.getGeetest_seccode());
            }

            @Override
            public void onButtonClick() {
                geetest();
            }
        });
        mBinding.mtvLogoutNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gt3GeetestUtils.startCustomFlow();
            }
        });
    }

    @Override
    public void initData() {
        //获取验证码
        mViewModel.getGetCodeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aInteger) {
                // A value of 0 leads to the success dialog and navigation. Any other value only
                // closes the captcha dialog, and the screen stays where it is.
                if (aInteger == 0) {
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.showSuccessDialog();
                    }
                    // The success dialog stays up for 1000 ms. After that it is dismissed, and the
                    // code-entry screen opens with the username and type "3".
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gt3GeetestUtils != null) {
                                gt3GeetestUtils.dismissGeetestDialog();
                            }
                            startActivity(new Intent(LogoutAccountActivity.this, EnterCodeActivity.class)
                                    .putExtra("username", phone)
                                    .putExtra("type", "3")
                            );
                        }
                    }, 1000);

                } else {
                    if (gt3GeetestUtils != null) {
                        gt3GeetestUtils.dismissGeetestDialog();
                    }
                }
            }
        });

        mViewModel.getGeetestEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The response object is serialized to JSON text and parsed again. Only its "data"
                // object becomes the config's API1 JSON before getGeetest runs. On a parse error
                // the stack trace is printed and getGeetest is skipped.
                String result = GsonUtils.toJson(o);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    gt3ConfigBean.setApi1Json(jsonObject.optJSONObject("data"));
                    gt3GeetestUtils.getGeetest();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getCode(String geetest_challenge, String geetest_validate, String geetest_seccode) {
        // The username is read from the stored user info at request time, not when the screen
        // opens.
        phone = MyConverter.getUserInfo().getUsername();
        mViewModel.getCode("3", phone, geetest_challenge, geetest_validate, geetest_seccode);
    }

    private void geetest() {
        mViewModel.geetest_init();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<LogoutAccountViewModel> onBindViewModel() {
        return LogoutAccountViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha's dialog and its hold on this screen.
        gt3GeetestUtils.destory();
    }
}
