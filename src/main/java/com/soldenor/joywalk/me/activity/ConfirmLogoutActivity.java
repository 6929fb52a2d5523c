/*
 * Final step of account removal. The screen shows the current account name and, on tap, sends the
 * code received in the intent to the view model. After success it clears local login data and
 * opens the login route. initView reads the "code" extra into a field that the click handler uses
 * later.
 */
package com.soldenor.joywalk.me.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.SPHelper;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityConfirmLogoutBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.ConfirmLogoutViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能： 确认注销账号
 */
public class ConfirmLogoutActivity extends BaseMvvmActivity<ActivityConfirmLogoutBinding, ConfirmLogoutViewModel> {
    /**
     * Starts empty, but initView replaces it with the intent's "code" extra, which is null if the
     * extra is absent.
     */
    private String code = "";

    @Override
    public int onBindLayout() {
        return R.layout.activity_confirm_logout;
    }

    @Override
    public void initView() {
        code = getIntent().getStringExtra("code");
        // Reads the name from MyConverter's stored user info. This line expects that info to be
        // present when the screen opens.
        mBinding.mtvConfirmLogoutUser.setText("当前账号：" + MyConverter.getUserInfo().getName());
    }

    @Override
    public void initData() {
        // After logoff succeeds, local login state is cleared in this order: login flag set to
        // false, stored "USERINFOS" removed, event 4000 posted, then the login screen opened.
        mViewModel.getLogoffEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Cache.LOGINTYPE.putValue(false, ConfirmLogoutActivity.this);
                SPHelper.getInstance().remove("USERINFOS");
                EventBus.getDefault().post(new MeCurdEvent(4000));
                ARouter.getInstance().build("/me/LoginActivity")
                        .navigation();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.mtvConfirmLogout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Sends the code captured in initView. The logoff outcome arrives through
                // getLogoffEvent, which is observed in initData.
                mViewModel.logoff(code);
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
    public Class<ConfirmLogoutViewModel> onBindViewModel() {
        return ConfirmLogoutViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }
}
