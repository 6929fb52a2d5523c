/*
 * Profile screen that shows the cached user's name, code, phone, avatar and binding state, and
 * lets the user change avatar and nickname and bind or unbind WeChat and Alipay. Changing the
 * avatar is a chain: the cropped image from the picker sets path and calls oss(). The getOssEvent
 * observer stores the STS credentials and runs pictureOss, which uploads the file. On success it
 * calls updateUserInfo, and that result's observer toasts and posts MeCurdEvent 4002. Binding
 * changes end in getUserInfo, whose observer redraws the fields. onEvent passes the data of a code
 * 4003 event to bind_wx.
 */
package com.soldenor.joywalk.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.peldevo.tour.api.util.PropertiesUtil;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldevo.tour.api.common.OssStsInfo;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.AppUtils;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.GlideEngine;
import com.peldevo.tour.common.util.GlideUitls;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityPersonalInformationBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.PersonalInformationViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class PersonalInformationActivity extends BaseMvvmActivity<ActivityPersonalInformationBinding, PersonalInformationViewModel> {
    /**
     * Created and registered in initView; used only to send the WeChat auth request.
     */
    private IWXAPI api;
    /**
     * Credentials delivered by getOssEvent; pictureOss reads them, so it runs only after this is
     * set.
     */
    private OssStsInfo mOssStsInfo;
    /**
     * Last known user. Click handlers do nothing while it is null, and it is replaced by the
     * user-info event and after the nickname result.
     */
    private UserInfo mUserInfo;
    /**
     * Local path of the cropped image. It is set in onActivityResult before oss() is called, and
     * pictureOss uploads from it.
     */
    private String path = "";
    /**
     * 头像地址
     */
    private String avatar = "";

    @Override
    public int onBindLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        mBinding.headImgSelect.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Single image, camera allowed, cropped to 1:1 with a circular dimmed overlay. The
                // result returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(PersonalInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .imageSpanCount(4)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".png")
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .circleDimmedLayer(true)
                        .scaleEnabled(true)
                        .isDragFrame(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        mBinding.mllUserNickName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 819 matches the nickname branch in onActivityResult.
                startActivityForResult(new Intent(PersonalInformationActivity.this, ChangeNameActivity.class), 819);
            }
        });
        // The switches are set only through setOn from mUserInfo; taps are handled by the
        // surrounding rows instead.
        mBinding.msvBindAlipay.setEnabled(false);
        mBinding.msvBindWechat.setEnabled(false);
        mBinding.mrlBindWechat.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mUserInfo != null) {
                    // A bind_wx of "0" starts WeChat authorisation; any other value unbinds
                    // through del_wx.
                    if (mUserInfo.getBind_wx().equals("0")) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    } else {
                        mViewModel.del_wx();
                    }
                }
            }
        });
        mBinding.mrlBindAlipay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mUserInfo != null) {
                    // An empty Alipay login id opens the bind screen with request 291; otherwise
                    // the account is unbound.
                    if (TextUtils.isEmpty(mUserInfo.getAlipay_logonid())) {
                        startActivityForResult(new Intent(PersonalInformationActivity.this, BindAlipayActivity.class), 291);
                    } else {
                        mViewModel.delAlipay();
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        // Fields are read without a null check, so the cached user must exist here.
        mUserInfo = MyConverter.getUserInfo();
        mBinding.mtvUserNickName.setText(mUserInfo.getName());
        mBinding.mtvJoywalkCode.setText(mUserInfo.getInvite_code());
        mBinding.mtvUserPhone.setText(AppUtils.settingphone(mUserInfo.getUsername()));
        GlideUitls.load(this, mUserInfo.getAvatar(), mBinding.mivUserHead);
        // The parent invite code is set only when parent_mid > 0; otherwise the view keeps its
        // layout text.
        if (mUserInfo.getParent_mid() > 0) {
            mBinding.mtvParentInviteCode.setText(mUserInfo.getParent().getInvite_code());
        }
        if (mUserInfo.getBind_wx().equals("0")) {
            mBinding.msvBindWechat.setOn(false);
        } else {
            mBinding.msvBindWechat.setOn(true);
        }
        if (TextUtils.isEmpty(mUserInfo.getAlipay_logonid())) {
            mBinding.msvBindAlipay.setOn(false);
        } else {
            mBinding.msvBindAlipay.setOn(true);
        }
        // Second step of the avatar chain, fired after oss() in onActivityResult.
        mViewModel.getGetOssEvent().observe(this, new Observer<OssStsInfo>() {
            @Override
            public void onChanged(@Nullable OssStsInfo ossStsInfo) {
                mOssStsInfo = ossStsInfo;
                pictureOss();
            }
        });
        mViewModel.getUpdateUserInfoEvent().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                ToastUtil.showToast("修改成功");
                // Posts code 4002 so MeCurdEvent subscribers learn the profile changed, then
                // reloads the avatar from the returned user.
                EventBus.getDefault().post(new MeCurdEvent(4002));
                GlideUitls.load(PersonalInformationActivity.this, userInfo.getAvatar(), mBinding.mivUserHead);
            }
        });
        // The event carries no data; it triggers a fresh getUserInfo so both switches reflect the
        // new binding.
        mViewModel.getBindOtherEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                mViewModel.getUserInfo();
            }
        });
        // Repeats the display steps from initData except the parent invite code.
        mViewModel.getUserInfoEvent().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                mUserInfo = userInfo;
                mBinding.mtvUserNickName.setText(mUserInfo.getName());
                mBinding.mtvJoywalkCode.setText(mUserInfo.getInvite_code());
                mBinding.mtvUserPhone.setText(AppUtils.settingphone(mUserInfo.getUsername()));
                GlideUitls.load(PersonalInformationActivity.this, mUserInfo.getAvatar(), mBinding.mivUserHead);
                if (mUserInfo.getBind_wx().equals("0")) {
                    mBinding.msvBindWechat.setOn(false);
                } else {
                    mBinding.msvBindWechat.setOn(true);
                }
                if (TextUtils.isEmpty(mUserInfo.getAlipay_logonid())) {
                    mBinding.msvBindAlipay.setOn(false);
                } else {
                    mBinding.msvBindAlipay.setOn(true);
                }
            }
        });
    }

    private void pictureOss() {
        // The endpoint comes from the OSS_ENDPOINT property; the client signs with the temporary
        // STS key, secret and token.
        String endpoint = PropertiesUtil.loadProperties(this).getProperty("OSS_ENDPOINT");
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mOssStsInfo.getAccessKeyId(), mOssStsInfo.getAccessKeySecret(), mOssStsInfo.getSecurityToken());
        OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        String avatarName = "/" + AppUtils.getRandomString(40);
        // The object name is the formatted current time, then "/" plus 40 random characters, then
        // ".png". The random part keeps uploads made at the same time distinct.
        String objectName = DateUtil.pasTime(System.currentTimeMillis()) + avatarName + ".png";
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("joywalk", objectName, path);
        //异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Only the object name, not a full URL, is saved and sent as the avatar, with an
                // empty first argument to updateUserInfo.
                avatar = objectName;
                mViewModel.updateUserInfo("", avatar);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Failures are only logged, so the preview already loaded from path stays on
                // screen with no update sent.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    @Override
    public Class<PersonalInformationViewModel> onBindViewModel() {
        return PersonalInformationViewModel.class;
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // Only the first selection is used, and its crop output path is taken
                        // because cropping is enabled in the picker.
                        path = selectList.get(0).getCutPath();
                        GlideUitls.load(this, path, mBinding.mivUserHead);
                        mViewModel.oss();
                    }
                    break;
                case 819:  //修改昵称
                    // The nickname screen's change is read back from the cached user, not from the
                    // result intent.
                    mUserInfo = MyConverter.getUserInfo();
                    mBinding.mtvUserNickName.setText(mUserInfo.getName());
                    break;
                case 291: //绑定支付宝
                    // After binding Alipay, the user is refetched so the switch updates through
                    // the user-info observer.
                    mViewModel.getUserInfo();
                    break;
            }
        }

    }

    /**
     * Runs on the main thread. It binds WeChat only for code 4003 events and only when
     * Cache.LOGINTYPE is true for this context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeCurdEvent msg) {
        if (msg.getCode() == 4003 && Cache.LOGINTYPE.getValue(this)) {
            mViewModel.bind_wx((String) msg.getData());
        }
    }
}
