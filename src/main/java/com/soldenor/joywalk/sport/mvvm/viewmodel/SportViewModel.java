/*
 * Saves a finished run through the model and signals success to the UI as a payload-free one-shot
 * event.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.api.dto.RespDTO;
import com.peldevo.tour.api.http.RxObserver;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.sport.mvvm.model.SportModel;

public class SportViewModel extends BaseViewModel<SportModel> {
    private SingleLiveEvent<Void> mSaveRecordEvent;

    public SportViewModel(@NonNull Application application, SportModel model) {
        super(application, model);
    }

    /**
     * All three values go to the model as strings, unchanged. On code 1 the response body is
     * dropped and only the Void event fires, so observers learn of success but receive no saved
     * data.
     */
    public void saveRunRecord(String mileage, String duration, String coordinates) {
        mModel.save_run_record(mileage, duration, coordinates).subscribe(new RxObserver<RespDTO<Object>>() {
            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull RespDTO<Object> objectRespDTO) {
                if (objectRespDTO.getCode() == 1)
                    getSaveRecordEvent().call();
            }
        });
    }

    /**
     * Stores the createLiveData result back into the field, which saveRunRecord then fires
     * through.
     */
    public SingleLiveEvent<Void> getSaveRecordEvent() {
        return mSaveRecordEvent = createLiveData(mSaveRecordEvent);
    }
}
