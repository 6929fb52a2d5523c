/*
 * Shows a logged-in user's invite code and an image built from an invite URL that the view model
 * fetches. If the login flag in Cache is false, the code is not shown and the URL is not
 * requested, so the layout defaults stay. initViewObservable sends the request, and initData
 * observes the view model's invite URL event to receive the result.
 */
package com.soldenor.joywalk.me.activity;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityQrCodeBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.QrCodeViewModel;

@Route(path = "/me/OrCodeActivity")
public class QrCodeActivity extends BaseMvvmActivity<ActivityQrCodeBinding, QrCodeViewModel> {


    @Override
    public int onBindLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView() {
        // The user is read from MyConverter only after the login check. The label is the fixed
        // prefix followed by the invite_code field.
        if (Cache.LOGINTYPE.getValue(this)) {
            UserInfo userInfo = MyConverter.getUserInfo();
            mBinding.mtvInviteCode.setText("邀请码：" + userInfo.getInvite_code());
        }
    }

    @Override
    public void initData() {
        mViewModel.getInviteUrlEvent().observe(this, inviteUrlInfo -> {
            // AppUtils.setImagView turns the URL string into a Bitmap for the QR image view. Each
            // new event replaces the previous image.
            Bitmap bitmap = AppUtils.setImagView(this, inviteUrlInfo.getUrl());

            mBinding.mivQrCode.setImageBitmap(bitmap);
        });
    }


    @Override
    public Class<QrCodeViewModel> onBindViewModel() {
        return QrCodeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        if (Cache.LOGINTYPE.getValue(this)) {
            mViewModel.invite_url();
        }


    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }
}
