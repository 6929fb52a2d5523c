/*
 * Asks the model for the member's assets and, when the reply code is 1, posts the returned data to
 * a SingleLiveEvent that the screen observes. getMemberAssets starts the request and the view
 * reads the result through getMemberAssetsEvent. Both sides reach the same field because the
 * getter stores what createLiveData returns back into it.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.user.MemberAssetsInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.MyChangeModel;

public class MyChangeViewModel extends BaseViewModel<MyChangeModel> {

    private SingleLiveEvent<MemberAssetsInfo> mMemberAssetsEvent;


    public MyChangeViewModel(@NonNull Application application, MyChangeModel model) {
        super(application, model);
    }

    public void getMemberAssets(){
        mModel.get_member_assets().subscribe(new RxObserver<RespDTO<MemberAssetsInfo>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<MemberAssetsInfo> memberAssetsInfoRespDTO) {
                // Only code 1 posts, so any other code leaves the event untouched and the observer
                // hears nothing for a rejected request.
                if (memberAssetsInfoRespDTO.code == 1) {
                    getMemberAssetsEvent().postValue(memberAssetsInfoRespDTO.data);
                }
            }
        });
    }



    /**
     * =========================================================================================================
     * 事件集合
     * =========================================================================================================
     */
    public SingleLiveEvent<MemberAssetsInfo> getMemberAssetsEvent() {
        return mMemberAssetsEvent = createLiveData(mMemberAssetsEvent);
    }
}
