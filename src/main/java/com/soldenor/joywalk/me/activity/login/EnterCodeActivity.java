/*
 * Runs the SMS-code step that follows a phone number being entered, for one of three flows chosen
 * by the intent's "type" extra. The phone number arrives as the "username" extra. A six-cell code
 * box enables the submit button, and submitting either logs in through the view model or forwards
 * the username and code to the reset-password or account-deletion screen. Resending goes through a
 * Geetest captcha. Its button callback asks the view model for captcha config, geetestEvent feeds
 * that config back to the captcha, and the dialog result requests a new code. getCodeEvent then
 * closes the dialog and starts the 60-second countdown.
 */
package com.soldenor.joywalk.me.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.tour.api.common.GtValidateBean;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.common.event.MainCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.GtUtils;
import com.peldevo.tour.common.util.MyCountDownTimer;
import com.peldevo.tour.common.util.WindowsUtils;
import com.peldevo.tour.common.util.log.KLog;
import com.peldevo.tour.common.view.MNPasswordEditText;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.activity.ConfirmLogoutActivity;
import com.soldenor.joywalk.me.databinding.ActivityEnterCodeBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.EnterCodeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入验证码activity
 */
public class EnterCodeActivity extends BaseMvvmActivity<ActivityEnterCodeBinding, EnterCodeViewModel> {

    //1是验证码登录 2是忘记密码
    private String type = "";
    private String username = "";
    private String code = "";
    /**
     * Countdown for the resend link: 60000 ms in total, ticking every 1000 ms, started only from
     * the getCodeEvent success branch and cancelled in onDestroy.
     */
    private MyCountDownTimer downTimer = new MyCountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            try{
                mBinding.mtvResetCode.setClickable(false);
                // Integer division truncates, so 59400 ms left shows "59s". The link stays
                // unclickable on every tick so a new code cannot be requested mid-countdown.
                mBinding.mtvResetCode.setText(millisUntilFinished / 1000+"s");
            }catch (Exception e){
            }
        }

        @Override
        public void onFinish() {
            try{
                mBinding.mtvResetCode.setClickable(true);
                // When the countdown ends, the link becomes clickable again and returns to its
                // resend label.
                mBinding.mtvResetCode.setText("重发短信验证码");
            }catch (Exception e){
            }
        }
    };

    @Override
    public int onBindLayout() {
        return R.layout.activity_enter_code;
    }

    @Override
    public void initView() {
        //---------------------geetest_start------------------------------
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        //---------------------geetest_end-------------------------------
        type = getIntent().getStringExtra("type");
        username = getIntent().getStringExtra("username");
        // The number is shown with a fixed +86 prefix; the stored username itself has no prefix.
        mBinding.mtvEnterPhone.setText("+86 "+username);
        mBinding.mbtnLoginCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (type.equals("1")){
                    login_code();
                }else if(type.equals("2")){
                    resetPsw();
                }else{
                    logoutAccount();
                }
            }
        });
        // Must stay after setOnClickListener, because View.setOnClickListener makes a view
        // clickable again. Without this line the button would accept taps before all six digits
        // are in.
        mBinding.mbtnLoginCode.setClickable(false);
        mBinding.mcvInputCode.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String value, boolean isComplete) {
                // isComplete comes from the code box; the button's background and clickability
                // flip together, so a partial code both looks and acts disabled.
                if (isComplete){
                    //输入完成的回调
                    mBinding.mbtnLoginCode.setBackgroundResource(R.drawable.btn_login_can_shape);
                    mBinding.mbtnLoginCode.setClickable(true);
                } else{
                    mBinding.mbtnLoginCode.setBackgroundResource(R.drawable.btn_login_not_shape);
                    mBinding.mbtnLoginCode.setClickable(false);
                }
            }
        });
        // Resend: the captcha, then a new code and the countdown (getGetCodeEvent).
        mBinding.mtvResetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gt3GeetestUtils.startCustomFlow();
            }
        });
        GtUtils.gtInit(mContext, gt3GeetestUtils, gt3ConfigBean, new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int i) {
                KLog.e("GtUtils onReceiveCaptchaCode "+i);
            }

            @Override
            public void onStatistics(String s) {
                KLog.e("GtUtils onStatistics " + s);
            }

            @Override
            public void onClosed(int i) {
                KLog.e("GtUtils onClosed " + i);
            }

            @Override
            public void onSuccess(String s) {
                KLog.e("GtUtils onSuccess " + s);
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                KLog.e("GtUtils onFailed"+new Gson().toJson(gt3ErrorBean));
            }

            @Override
            public void onDialogResult(String s) {
                try{
                    // The dialog result is JSON holding the challenge, validate and seccode
                    // values. If parsing or the call throws, the exception is swallowed and no new
                    // code is requested.
                    GtValidateBean validateBean = GsonUtils.fromJson(s,GtValidateBean.class);
                    mViewModel.getCode("2",username,validateBean.getGeetest_challenge(), validateBean.getGeetest_validate(),validateBean.getGeetest_seccode());
                }catch (Exception e){}
            }

            @Override
            public void onButtonClick() {
                // Fires when the captcha flow starts; the view model's answer arrives later
                // through getGeetestEvent, which is what actually opens the captcha.
                mViewModel.geetest_init();
            }
        });
        // Opens the keyboard on the code box half a second after setup, through the runnable
        // below.
        handler.postDelayed(runnable,500);
    }

    @Override
    public void initData() {
        mViewModel.getGeetestEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                // The event payload is re-serialized with Gson and re-parsed with org.json so its
                // "data" object can be handed to the captcha config. If "data" is absent,
                // optJSONObject passes null.
                String s = GsonUtils.toJson(object);
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    gt3ConfigBean.setApi1Json(jsonObject.optJSONObject("data"));
                    gt3GeetestUtils.getGeetest();
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
        mViewModel.getLoginCodeEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastUtils.showShort("登录成功");
                // Records the logged-in flag in the file cache before posting the event and
                // routing to the main screen.
                Cache.LOGINTYPE.putValue(true,EnterCodeActivity.this);
                EventBus.getDefault().post(new MainCurdEvent(1001));
                ARouter.getInstance().build("/main/MainActivity").navigation();
            }
        });
        mViewModel.getGetCodeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 0 is the only value treated as success: the success dialog shows for one second,
                // then closes and the countdown starts. Any other value just closes the dialog,
                // leaving the resend link usable.
                if (integer == 0){
                    if(gt3GeetestUtils != null){
                        gt3GeetestUtils.showSuccessDialog();
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(gt3GeetestUtils != null){
                                gt3GeetestUtils.dismissGeetestDialog();
                            }
                            downTimer.start();
                        }
                    },1000);
                }else{
                    if(gt3GeetestUtils != null){
                        gt3GeetestUtils.dismissGeetestDialog();
                    }
                }
            }
        });
    }

    private void login_code(){
        // The trimmed text is assigned to the code field inside the check. An empty box gives one
        // prompt, and any length other than 6 gives another; for example, "12345" is rejected. The
        // same two checks open resetPsw and logoutAccount.
        if (TextUtils.isEmpty(code = mBinding.mcvInputCode.getText().toString().trim())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (code.length() !=6){
            ToastUtils.showShort("请输入6位长度验证码");
            return;
        }
        mViewModel.login_code(username,code);
    }

    private void resetPsw(){
        if (TextUtils.isEmpty(code = mBinding.mcvInputCode.getText().toString().trim())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (code.length() !=6){
            ToastUtils.showShort("请输入6位长度验证码");
            return;
        }
        // Unlike code login, nothing is sent to the server here; the next screen receives the
        // username and the unverified code.
        startActivity(new Intent(this,ResetPasswordActivity.class).putExtra("username",username)
        .putExtra("code",code));
    }

    private void logoutAccount(){
        if (TextUtils.isEmpty(code = mBinding.mcvInputCode.getText().toString().trim())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (code.length() !=6){
            ToastUtils.showShort("请输入6位长度验证码");
            return;
        }
        startActivity(new Intent(this,ConfirmLogoutActivity.class).putExtra("username",username)
                .putExtra("code",code));
    }

    //------------------------------------验证码_start---------------------------------------
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Shared by the delayed keyboard opening and the one-second countdown start, so clearing it in
     * onDestroy drops both.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Skipped if the activity is already finishing by the time the 500 ms delay expires.
            if (!isFinishing()) {
                WindowsUtils.openKeybord(mBinding.mcvInputCode, EnterCodeActivity.this);
            }
        }
    };

    //------------------------------------验证码_end-----------------------------------------

    @Override
    public Class<EnterCodeViewModel> onBindViewModel() {
        return EnterCodeViewModel.class;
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
        // Cancelling the timer, and the delayed start of it, stops ticks from reaching the views
        // of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (downTimer != null){
            downTimer.cancel();
        }
        gt3GeetestUtils.destory();
        // Hides the keyboard opened by the delayed runnable.
        WindowsUtils.closeKeybord(mBinding.mcvInputCode, this);
    }
}
