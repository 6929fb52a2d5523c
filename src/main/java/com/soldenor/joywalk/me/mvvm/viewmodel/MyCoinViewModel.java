/*
 * Fetches the member's platform-coin information from the model and stores it in a public
 * ObservableField, so a data-bound layout can show it without an event stream; get_member_gold
 * must be called to fill it.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.user.MemberGoldInfo;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.MyCoinModel;

public class MyCoinViewModel extends BaseViewModel<MyCoinModel> {


    //平台币信息
    public ObservableField<MemberGoldInfo> mMemberGoldInfo = new ObservableField<>();


    public MyCoinViewModel(@NonNull Application application, MyCoinModel model) {
        super(application, model);
    }

    public void get_member_gold(){
        mModel.get_member_gold().subscribe(new RxObserver<RespDTO<MemberGoldInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<MemberGoldInfo> memberGoldInfoRespDTO) {
                // A reply whose code is not 1 keeps the previous value, which is null before the
                // first success.
                if (memberGoldInfoRespDTO.getCode() == 1){
                    mMemberGoldInfo.set(memberGoldInfoRespDTO.data);
                }
            }
        });
    }
}
