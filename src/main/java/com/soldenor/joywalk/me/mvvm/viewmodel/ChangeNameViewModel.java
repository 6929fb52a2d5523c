/*
 * Submits a new nickname through the model's update_member_info call. On response code 1, it
 * caches the returned user info and fires a single-shot event the view observes.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.peldevo.tour.common.util.SPHelper;
import com.soldenor.joywalk.me.mvvm.model.ChangeNameModel;

public class ChangeNameViewModel extends BaseViewModel<ChangeNameModel> {
    private SingleLiveEvent<Void> mUpdateMemberEvent;

    public ChangeNameViewModel(@NonNull Application application, ChangeNameModel model) {
        super(application, model);
    }

    public void editName(String newName) {
        // The second argument is always an empty string.
        mModel.update_member_info(newName, "")
                .subscribe(new RxObserver<RespDTO<UserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull RespDTO<UserInfo> userInfoRespDTO) {
                        if (userInfoRespDTO.getCode() == 1) {
                            // The returned data replaces what SPHelper holds under "USERINFOS"
                            // before the event fires; other codes change neither.
                            SPHelper.getInstance().putObject("USERINFOS", userInfoRespDTO.data);
                            getUpdateMemberEvent().call();
                        }
                    }
                });
    }

    public SingleLiveEvent<Void> getUpdateMemberEvent() {
        return mUpdateMemberEvent = createLiveData(mUpdateMemberEvent);
    }
}
