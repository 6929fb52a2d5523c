/*
 * Validates two text fields and submits them through the model's bind_alipay call. When the server
 * answers with code 1, it signals the view through a single-shot event. The view fills
 * alipayAccount and realName before calling bindAlipay and observes getBindAlipayEvent to learn of
 * success.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.ToastUtil;
import com.soldenor.joywalk.me.mvvm.model.BindAlipayModel;

public class BindAlipayViewModel extends BaseViewModel<BindAlipayModel> {

    /**
     * Read at submit time, so the value current when bindAlipay runs is what gets sent.
     */
    public ObservableField<String> alipayAccount = new ObservableField<>();
    public ObservableField<String> realName = new ObservableField<>();

    private SingleLiveEvent<Void> mBindAlipayEvent;

    public BindAlipayViewModel(@NonNull Application application, BindAlipayModel model) {
        super(application, model);
    }

    /**
     * The account is checked before the real name, so with both empty only the account prompt
     * shows. Either failure returns before any request is made.
     */
    public void bindAlipay() {
        if (TextUtils.isEmpty(alipayAccount.get())) {
            ToastUtil.showToast("请输入支付宝账户");
            return;
        }
        if (TextUtils.isEmpty(realName.get())) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        mModel
                .bind_alipay(alipayAccount.get(), realName.get())
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<Object> objectRespDTO) {
                        // Any other response code leaves the event unfired.
                        if(objectRespDTO.getCode() == 1){
                            getBindAlipayEvent().call();
                        }
                    }

                });

    }


    public SingleLiveEvent<Void> getBindAlipayEvent() {
        return mBindAlipayEvent = createLiveData(mBindAlipayEvent);
    }
}
