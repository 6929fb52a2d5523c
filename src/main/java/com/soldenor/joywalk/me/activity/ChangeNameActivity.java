/*
 * Edits the user's nickname. The screen loads the stored user info, pre-fills the field, caps
 * input at 10 characters with a live remaining-count label, and submits from the title bar's right
 * action. editName trims the text and rejects an empty result. It closes without a request when
 * the name is unchanged, and otherwise asks the view model to update the name. On success,
 * initData posts MeCurdEvent(4002) on the default EventBus, sets RESULT_OK and finishes.
 */
package com.soldenor.joywalk.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.api.util.MyConverter;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.me.BR;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ActivityChangeNameBinding;
import com.soldenor.joywalk.me.mvvm.factory.MeViewModelFactory;
import com.soldenor.joywalk.me.mvvm.viewmodel.ChangeNameViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能： 修改昵称
 */
public class ChangeNameActivity extends BaseMvvmActivity<ActivityChangeNameBinding, ChangeNameViewModel> {
    /**
     * Snapshot of the stored user taken in initView. It may be null; the field then starts empty,
     * and any non-empty name is sent.
     */
    private UserInfo userInfo;

    @Override
    public int onBindLayout() {
        return R.layout.activity_change_name;
    }

    @Override
    public void initView() {
        userInfo = MyConverter.getUserInfo();
        //点击完成 保存昵称

        mBinding.titleBar.setOnClickToRight(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                editName();
            }
        });

        mBinding.medtEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框的最大长度
                int maxLength = 10;
                // Over the limit, the excess is cut from the Editable itself. For example, 12
                // characters become the first 10, and the label shows 0 remaining.
                if (s.length() > maxLength) {
                    ToastUtil.showToast("超出字数限制");
                    //截掉超出最大长度的部分
                    s.delete(maxLength, s.length());
                    //把截取后的字符串放进输入框
                    mBinding.medtEditName.setText(s);
                    //重新设置新的光标所在位置
                    mBinding.medtEditName.setSelection(s.length());
                    mBinding.mtvCanInput.setText("还可以输入" + (maxLength - s.length()) + "个字");
                } else {
                    // Within the limit only the label changes: 7 characters shows 3 remaining, and
                    // 0 characters shows 10.
                    mBinding.mtvCanInput.setText("还可以输入" + (maxLength - s.length()) + "个字");
                }
            }
        });
        if (userInfo != null) {
            // This text is set after the watcher is attached, so the pre-filled name also goes
            // through the length cap and updates the counter.
            mBinding.medtEditName.setText(userInfo.getName());
            // The watcher may have cut a longer saved name, so the cursor goes to the field's end.
            mBinding.medtEditName.setSelection(mBinding.medtEditName.getText().length());
        }
    }

    @Override
    public void initData() {
        //修改成功
        mViewModel.getUpdateMemberEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ToastUtil.showToast("修改成功");
                // Broadcast on the default EventBus with code 4002, before the result is set and
                // the screen closes.
                EventBus.getDefault().post(new MeCurdEvent(4002));
                setResult(RESULT_OK);
                finishActivity();
            }
        });
    }

    private void editName() {
        // Because of the trim, a name made only of spaces counts as empty, and surrounding spaces
        // are never sent or compared.
        String name = mBinding.medtEditName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写昵称");
            return;
        }
        //昵称未改动时直接关闭
        if (userInfo != null && name.equals(userInfo.getName())) {
            finishActivity();
            return;
        }
        // The outcome comes back only through getUpdateMemberEvent, which is observed in initData.
        mViewModel.editName(name);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ChangeNameViewModel> onBindViewModel() {
        return ChangeNameViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }
}
